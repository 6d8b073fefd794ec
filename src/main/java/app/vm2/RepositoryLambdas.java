package app.vm2;

/**
 * The function reference of FileHelpers.findRomUpdates under the name the VM detail screen reads it by
 * (listUpgradeTypes): each call hands on to JaltaLorFinder.findRomUpdates.
 */
public final class RepositoryLambdas extends za.a_2 implements ya.f_2 {
    public static final RepositoryLambdas listUpgradeTypes = new RepositoryLambdas();

    private RepositoryLambdas() {
        super(3, 5, FileHelpers.class, kotlin.jvm.internal.CallableReference.NO_RECEIVER, "findRomUpdates", "findRomUpdates(Ljava/util/List;Ljava/util/List;)Ljava/util/List;");
    }

    @Override
    public Object e(Object instances, Object catalog, Object completion) {
        return JaltaLorFinder.findRomUpdates.e(instances, catalog, completion);
    }
}
