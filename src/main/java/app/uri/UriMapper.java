/*
 * Converts one input object into another form chosen by kind, returning null when the input does
 * not fit. Kind 0 wraps a byte array as a ByteBuffer. Kind 1 turns a file-path Uri into a File,
 * and kind 2 returns a DraftStore's value. Kind 3 turns a resource id into an android.resource
 * Uri, and kind 4 rewrites a name-based android.resource Uri into an id-based one. Every other
 * kind parses a String as a Uri. Only kinds 3 and 4 read options, for its context.
 */
package app.uri;

public final class UriMapper {
    public final int kind;

    public UriMapper(int kind) {
        this.kind = kind;
    }

    public final java.lang.Object map(
            java.lang.Object input,
            request.HostSdCardContinuation options) throws android.content.pm.PackageManager.NameNotFoundException {
        switch (this.kind) {
            case 0: {
                byte[] value = (byte[]) input;
                // wrap shares the array rather than copying it, so later changes to the bytes show
                // in the buffer. The buffer starts at position 0 with limit equal to the array
                // length.
                java.nio.ByteBuffer wrapped = java.nio.ByteBuffer.wrap(value);
                return wrapped;
            }
            case 1: {
                android.net.Uri uri = (android.net.Uri) input;
                // Android asset Uris are never mapped to a File here.
                if (app.imageload.ImageUtils.isAndroidAssetUri(uri)) {
                    return null;
                }
                String scheme = uri.getScheme();
                // Only Uris with no scheme or the file scheme go on; content or http Uris fall
                // through to null.
                if (scheme == null || scheme.equals("file")) {
                    String path = uri.getPath();
                    if (path == null) {
                        path = "";
                    }
                    // The path must start with '/' and have at least one segment, so a bare "/"
                    // gives null.
                    if (text.match.StringMatching.startsWith(path, '/')) {
                        String p2 = (String) helpers.ListHelpers.firstOrNull(uri.getPathSegments());
                        if (p2 != null) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "file")) {
                                java.io.File file = new java.io.File(uri.toString());
                                return file;
                            }
                            String p4 = uri.getPath();
                            if (p4 != null) {
                                java.io.File file2 = new java.io.File(p4);
                                return file2;
                            }
                        }
                    }
                }
                return null;
            }
            case 2: {
                store.DraftStore storeItem = (store.DraftStore) input;
                return storeItem.value;
            }
            case 3: {
                int resId = ((Number) input).intValue();
                android.content.Context context = options.context;
                try {
                    String name = context.getResources().getResourceEntryName(resId);
                    return name == null ? null : android.net.Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                } catch (android.content.res.Resources.NotFoundException unused) {
                    return null;
                }
            }
            case 4: {
                android.net.Uri uri = (android.net.Uri) input;
                String scheme = uri.getScheme();
                // Needs the android.resource scheme and a non-blank authority, which is taken as
                // the package name.
                if (scheme != null && scheme.equals("android.resource")) {
                    String packageName = uri.getAuthority();
                    if (packageName != null && !text.match.StringMatching.isBlank(packageName)) {
                        if (uri.getPathSegments().size() == 2) {
                            String finalPackage = uri.getAuthority();
                            if (finalPackage == null) {
                                finalPackage = "";
                            }
                            android.content.pm.PackageManager pm = options.context.getPackageManager();
                            // getResourcesForApplication throws NameNotFoundException when no
                            // package has that name, and the exception leaves this method
                            // unhandled.
                            android.content.res.Resources resources = pm.getResourcesForApplication(finalPackage);
                            java.util.List<String> list = uri.getPathSegments();
                            String type = list.get(0);
                            String segment = list.get(1);
                            int id = resources.getIdentifier(segment, type, finalPackage);
                            // getIdentifier returns 0 when no such resource exists; this case
                            // throws IllegalStateException instead of returning null.
                            if (id == 0) {
                                String message = "Invalid android.resource URI: " + uri;
                                throw new java.lang.IllegalStateException(message.toString());
                            }
                            return android.net.Uri.parse("android.resource://" + finalPackage + "/" + id);
                        }
                    }
                }
                return null;
            }
            default:
                // Input that is not a String fails the cast with ClassCastException.
                return android.net.Uri.parse((String) input);
        }
    }
}
