package lt.zalvanor.mijnfinzie;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "lt.zalvanor.spaansehypotheek";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "spaanseHypotheek";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.10";
  public static final String ADDITIONAL_PARAMETER_NAME = "oneSignalUserId";
  public static final String INITIAL_URL = "https://portal.example/mijn-omgeving";
  public static final String UA_HEADER_SUFFIX = " Example Portal App (Android)";
  public static final String URL_PART_TO_OVERRIDE = "/mijn-omgeving";
}
