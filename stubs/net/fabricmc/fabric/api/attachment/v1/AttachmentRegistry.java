// Stand-in for Fabric API (not served here): only what the mod calls.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Consumer;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
    private AttachmentRegistry() {
    }

    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> initializer) {
        initializer.accept(new Builder<>());
        return new AttachmentType<>(id);
    }

    /** Saving and syncing are not simulated, so the settings are only taken. */
    public static final class Builder<A> {
        public Builder<A> persistent(Codec<A> codec) {
            return this;
        }

        public Builder<A> syncWith(StreamCodec<A> codec, AttachmentSyncPredicate predicate) {
            return this;
        }
    }
}
