package app.football.stream.team.live.tv;

/**
 * Declares no members, so nothing can be referenced through it.
 */
public final class R$id {
}
