// Stand-in for Fabric Loader (not served here): reads fabric.mod.json and starts the mod.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;

/** The start: every "main" entrypoint of fabric.mod.json, then every "client" one, then the game's client. */
public final class KnotClient {
    private KnotClient() {
    }

    public static void main(String[] args) {
        launch();
    }

    public static Minecraft launch() {
        JsonObject entrypoints;
        // Unlike Fabric Loader, only the one fabric.mod.json on the classpath is read, and no
        // other mods are discovered.
        try (Reader reader = new InputStreamReader(KnotClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        create(entrypoints, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        create(entrypoints, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        return new Minecraft();
    }

    private static <T> List<T> create(JsonObject entrypoints, String kind, Class<T> type) {
        List<T> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            try {
                // Only plain class names work here; Fabric also takes adapter objects and field or
                // method references.
                created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return created;
    }
}
