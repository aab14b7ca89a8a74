package models;

/** One entry of an expandable formula group; id is its 1-based position in the group. */
public final class FormulaItem {
  public final int iconRes;
  public final String title;
  public final int id;

  public FormulaItem(int iconRes, String title, int id) {
    this.iconRes = iconRes;
    this.title = title;
    this.id = id;
  }
}
