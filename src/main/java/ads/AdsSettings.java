package ads;

/** The SDK's global settings as the public API names them. */
public interface AdsSettings {
}
