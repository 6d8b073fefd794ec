/*
 * Immutable description of one plugin package: URL, size, MD5 and SHA-256 values, record, file and
 * archive ids, ABI, minimum API level and minimum ROM version. equals and hashCode cover all
 * eleven fields, so two instances built from the same data act as the same map key. cacheFileName
 * turns the package into a local file name, either a hex digest of its identity or a validated
 * piece of its URL. Any failure inside cacheFileName is rethrown unchanged through rethrow.
 */
package app.vm2;

import java.security.MessageDigest;
import java.util.regex.Pattern;

public final class PluginPackage {
   public final long bytes;
   public final String md5;
   public final String recordId;
   public final String fileId;
   public final String archiveId;
   public final String abi;
   public final Integer minApiLevel;
   public final String sha256;
   public final String androidVersion;
   public final String url;
   public final int minRomVersion;

   public PluginPackage(final String url, final long bytes, final String md5, final String androidVersion, final String sha256, final String recordId, final String fileId, final String archiveId, final String abi, final Integer minApiLevel, final int minRomVersion) {
      super();
      this.url = url;
      this.bytes = bytes;
      this.md5 = md5;
      this.androidVersion = androidVersion;
      this.sha256 = sha256;
      this.recordId = recordId;
      this.fileId = fileId;
      this.archiveId = archiveId;
      this.abi = abi;
      this.minApiLevel = minApiLevel;
      this.minRomVersion = minRomVersion;
   }

   // With a checksum the name is a SHA-256 of the package identity; otherwise it is the URL's last path segment.
   public final String cacheFileName() {
      try {
         if (this.sha256 != null) {
            // The key joins recordId, fileId, archiveId, abi, minApiLevel, bytes and sha256 with
            // "|"; url, md5 and androidVersion are left out, so packages differing only in those
            // share a cache name.
            String key = la.n_2.F0((Iterable)la.m_2.U(new Object[]{this.recordId, this.fileId, this.archiveId, this.abi, this.minApiLevel, this.bytes, this.sha256}), "|", null, null, null, 62);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes(hb.a_2.a);
            byte[] digested = digest.digest(bytes);
            // StringMapper(1) renders each digest byte as two lowercase hex digits, giving
            // "plugin-" plus 64 hex characters plus ".zip"; a digest starting 0x0a, 0xff yields
            // "plugin-0aff...".
            return "plugin-" + la.m_2.r0(digested, "", new StringMapper(1), 30) + ".zip";
         } else {
            String url = this.url;
            String name = hb.i_2.x0(url, '/', url);
            name = hb.i_2.y0(name, '?', name);
            // The whole name must be one or more letters, digits, '.', '_' or '-': "core-1.2.zip"
            // passes, while "my file.zip" and an empty name fail, and "." or ".." are rejected by
            // the second check.
            if (!Pattern.compile("[A-Za-z0-9._-]+").matcher(name).matches()
                  || la.c0_2.d0(new String[]{".", ".."}).contains(name)) {
               throw new IllegalArgumentException("Invalid plugin file name");
            } else {
               return name;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, including the IllegalArgumentException above and a
         // NoSuchAlgorithmException from the digest lookup, leaves through rethrow unwrapped.
         throw rethrow(thrown);
      }
   }

   public String toString() {
      return "PluginPackage(url=" + this.url + ", bytes=" + this.bytes + ", md5=" + this.md5 + ", androidVersion=" + this.androidVersion + ", sha256=" + this.sha256 + ", recordId=" + this.recordId + ", fileId=" + this.fileId + ", archiveId=" + this.archiveId + ", abi=" + this.abi + ", minApiLevel=" + this.minApiLevel + ", minRomVersion=" + this.minRomVersion + ')';
   }

   public int hashCode() {
      // url, md5 and androidVersion are hashed without null checks and must be non-null; the
      // nullable fields below count as 0 when null.
      int result = (this.url.hashCode() * 31 + Long.hashCode(this.bytes)) * 31;
      result = (result + this.md5.hashCode()) * 31;
      result = (result + this.androidVersion.hashCode()) * 31;
      String sha256 = this.sha256;
      result = (result + (sha256 == null ? 0 : sha256.hashCode())) * 31;
      String recordId = this.recordId;
      result = (result + (recordId == null ? 0 : recordId.hashCode())) * 31;
      String fileId = this.fileId;
      result = (result + (fileId == null ? 0 : fileId.hashCode())) * 31;
      String archiveId = this.archiveId;
      result = (result + (archiveId == null ? 0 : archiveId.hashCode())) * 31;
      String abi = this.abi;
      result = (result + (abi == null ? 0 : abi.hashCode())) * 31;
      Integer minApiLevel = this.minApiLevel;
      result = (result + (minApiLevel != null ? minApiLevel.hashCode() : 0)) * 31;
      return Integer.hashCode(this.minRomVersion) + result;
   }

   public boolean equals(final Object other) {
      // Compares the same fields that hashCode uses, so equal packages hash alike; the long and
      // int fields compare with !=.
      if (this != other) {
         if (!(other instanceof PluginPackage)) {
            return false;
         }

         PluginPackage that = (PluginPackage)other;
         if (!za.j_2.b(this.url, that.url)) {
            return false;
         }

         if (this.bytes != that.bytes) {
            return false;
         }

         if (!za.j_2.b(this.md5, that.md5)) {
            return false;
         }

         if (!za.j_2.b(this.androidVersion, that.androidVersion)) {
            return false;
         }

         if (!za.j_2.b(this.sha256, that.sha256)) {
            return false;
         }

         if (!za.j_2.b(this.recordId, that.recordId)) {
            return false;
         }

         if (!za.j_2.b(this.fileId, that.fileId)) {
            return false;
         }

         if (!za.j_2.b(this.archiveId, that.archiveId)) {
            return false;
         }

         if (!za.j_2.b(this.abi, that.abi)) {
            return false;
         }

         if (!za.j_2.b(this.minApiLevel, that.minApiLevel)) {
            return false;
         }

         if (this.minRomVersion != that.minRomVersion) {
            return false;
         }
      }

      return true;
   }

   // Lets checked exceptions from the digest lookup pass through unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast means nothing is wrapped; the RuntimeException return type only lets a
      // caller write throw rethrow(...).
      throw (T)thrown;
   }
}
