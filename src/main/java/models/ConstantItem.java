package models;

/** A constant row: HTML text and an icon. */
public final class ConstantItem {
  public final String text;
  public final int iconRes;

  public ConstantItem(String text, int iconRes) {
    this.text = text;
    this.iconRes = iconRes;
  }
}
