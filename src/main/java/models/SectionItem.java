package models;

/** A section row: title, icon and a description string id. proApp is the title sent as "ProApp". */
public final class SectionItem {
  public final String title;
  public final int iconRes;
  public final int description;
  public final String proApp;

  public SectionItem(String title, int iconRes, int description) {
    this.title = title;
    this.iconRes = iconRes;
    this.description = description;
    this.proApp = title;
  }
}
