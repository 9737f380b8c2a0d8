// Stand-in for Fabric API (not served here): only what the mod calls.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
    <A> A getAttached(AttachmentType<A> type);

    <A> A setAttached(AttachmentType<A> type, A value);

    default boolean hasAttached(AttachmentType<?> type) {
        return getAttached(type) != null;
    }
}
