/*
 * Plain per-league data that the league list and the league page read.
 */
package model;

/** One league: its name and description, its logo in the assets, and its scorebat embed name. */
public class Category {
    public int id;
    public String name;
    public String description;
    public String assetPath;
    public String champName;
}
