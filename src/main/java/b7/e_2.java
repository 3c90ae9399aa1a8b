package b7;

/** The renamed Nullable annotation; a marker only. */
public @interface e_2 {
}
