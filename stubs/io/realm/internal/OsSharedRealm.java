// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the shared native
// Realm, here only its version, which the generated proxies compare.
package io.realm.internal;

public final class OsSharedRealm {
    private final VersionID versionID = new VersionID(0, 0);

    public VersionID getVersionID() {
        return versionID;
    }

    public static final class VersionID {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version) * 31 + Long.hashCode(index);
        }
    }
}
