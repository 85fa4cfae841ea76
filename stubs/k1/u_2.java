package k1;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the media player library's disk cache: one file per key in its folder; j() releases it. */
public final class u_2 {
    public final File dir;
    public final i1.c_2 databaseProvider;
    private boolean released;

    /**
     * No folder lock is taken here. Media3's SimpleCache throws IllegalStateException when another
     * instance already uses the folder.
     */
    public u_2(File dir, r_2 evictor, i1.c_2 databaseProvider) {
        this.dir = dir;
        this.databaseProvider = databaseProvider;
        dir.mkdirs();
    }

    public synchronized File file(String key) {
        if (released) {
            throw new IllegalStateException("Cache released");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%064x.exo", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void j() {
        released = true;
        databaseProvider.close();
    }
}
