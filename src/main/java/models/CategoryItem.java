package models;

/** A group header. The adapter reads title, the screens key the child map by name: both hold the text. */
public final class CategoryItem {
  public final int iconRes;
  public final String title;
  public final String name;

  public CategoryItem(int iconRes, String text) {
    this.iconRes = iconRes;
    this.title = text;
    this.name = text;
  }
}
