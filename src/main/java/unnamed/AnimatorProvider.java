/*
 * Picks the shared AnimatorFactory once at class load: Api36 when the SDK version is null or at
 * least 34, legacy otherwise.
 */
package unnamed;

public abstract class AnimatorProvider {

    public static final AnimatorFactory factory;

    static {
        Integer num = ReflectSdkVersion.sdkVersion;
        factory = (num == null || num.intValue() >= 34) ? new AnimatorFactoryApi36() : new AnimatorFactoryLegacy();
    }

    public AnimatorProvider() {
    }

    public AnimatorProvider(int i) {
    }
}
