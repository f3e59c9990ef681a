package co.belvirex.app.notifications;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "co.belvirex.app.id_Y3vxRg80Dj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "installed";
}
