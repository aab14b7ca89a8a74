package models;

/** A card: a colour value and two string resource ids. */
public final class LetterItem {
  public final Integer color;
  public final Integer titleRes;
  public final Integer descriptionRes;

  public LetterItem(Integer color, Integer titleRes, Integer descriptionRes) {
    this.color = color;
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
  }
}
