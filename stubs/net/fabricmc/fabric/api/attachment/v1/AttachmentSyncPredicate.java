// Stand-in for Fabric API (not served here): only what the mod calls.
package net.fabricmc.fabric.api.attachment.v1;

/** Syncing is not simulated: the predicate only names who would get the data. */
public enum AttachmentSyncPredicate {
    ALL;

    public static AttachmentSyncPredicate all() {
        return ALL;
    }
}
