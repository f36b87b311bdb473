package app.ui.drawable;

/**
 * Holds the styleable arrays the custom views read, each copied from the field of the same name in
 * R.styleable, in the manner of DrawableIds (R resolves in the package app.ui.drawable).
 */
public final class StyleableAttrs {
  /** Input type, icon mode, hint, label. */
  public static final int[] InputView = R.styleable.InputView;
  /** End action, description, flag, price, title. */
  public static final int[] SelectionItemView = R.styleable.SelectionItemView;
}
