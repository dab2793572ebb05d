// Stand-in for ExoPlayer's Player (readable name used in the tree); compile-only: Commands as the merged lambdas use it.
package player;
public interface Player {
    class Commands implements BundleSerializable {
        public static String FIELD_COMMANDS;
        public static Commands EMPTY;
        public Commands(util.FlagSet flags, Object unused) {}
    }
}
