package app.ui.drawable;

/**
 * Holds one int per view id the code looks up, each copied from the field of the same name in
 * R.id, in the manner of DrawableIds (R resolves in the package app.ui.drawable).
 */
public final class ViewIds {
  /**
   * Plain copies of the R.id values; the names keep R's spelling, so the mix of underscore and
   * camel case has to match the layouts.
   */
  public static final int btnLeft = R.id.btnLeft;
  public static final int cbIcon = R.id.cbIcon;
  public static final int editText = R.id.editText;
  public static final int imgClose = R.id.imgClose;
  public static final int img_check = R.id.img_check;
  public static final int img_flag = R.id.img_flag;
  public static final int inputAddress = R.id.inputAddress;
  public static final int lottieLogo = R.id.lottieLogo;
  public static final int snackBar = R.id.snackBar;
  public static final int tabLayout = R.id.tabLayout;
  public static final int tvBottomAction = R.id.tvBottomAction;
  public static final int tvLabel = R.id.tvLabel;
  public static final int tvMessage = R.id.tvMessage;
  public static final int tvNegative = R.id.tvNegative;
  public static final int tvOther = R.id.tvOther;
  public static final int tvPositive = R.id.tvPositive;
  public static final int tvState = R.id.tvState;
  public static final int tvTitle = R.id.tvTitle;
  public static final int tv_description = R.id.tv_description;
  public static final int tv_price = R.id.tv_price;
  public static final int tv_title = R.id.tv_title;
  public static final int viewPager = R.id.viewPager;
  public static final int viewProgress = R.id.viewProgress;
}
