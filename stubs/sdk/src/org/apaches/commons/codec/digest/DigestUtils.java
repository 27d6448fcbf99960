// Stand-in for the copy of commons-codec that the freight-tracking SDK carries under the package
// org.apaches.commons.codec: hands on to commons-codec's own DigestUtils.
package org.apaches.commons.codec.digest;

public class DigestUtils {

    public static String sha1Hex(String data) {
        return org.apache.commons.codec.digest.DigestUtils.sha1Hex(data);
    }

    public static String md5Hex(String data) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }
}
