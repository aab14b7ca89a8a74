package models;

/** A topic row. The third argument is the topic id, read as id or as contentData. */
public final class ChemistryItem {
  public final int iconRes;
  public final String materialItem;
  public final String id;
  public final String contentData;
  public final String title;

  public ChemistryItem(int iconRes, String materialItem, String id, String title) {
    this.iconRes = iconRes;
    this.materialItem = materialItem;
    this.id = id;
    this.contentData = id;
    this.title = title;
  }
}
