// Stand-in for the Fabric loader (Knot): the class loader that runs game and mod classes through
// Mixin; it starts the mod's entrypoints, then the game.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
    // Entrypoints in the order they were called.
    public static final List<Object> ENTRYPOINTS = new ArrayList<>();
    private static IMixinTransformer transformer;

    /**
     * A single ClassLoader constructor lets this class serve as the JVM system class loader, which
     * start and main reach through getSystemClassLoader; Fabric's Knot uses its own separate
     * loader instead.
     */
    public Knot(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) throws Exception {
        start();
        Class.forName("net.minecraft.client.main.Main", true, getSystemClassLoader()).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static void start() throws ReflectiveOperationException {
        JsonObject entrypoints = readModJson().getAsJsonObject("entrypoints");
        for (String kind : new String[] {"main", "client"}) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
                ENTRYPOINTS.add(entrypoint);
            }
        }
    }

    private static JsonObject readModJson() {
        return new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only net.minecraft. and net.taltetro. classes are defined here and run through Mixin,
        // and all others go to the parent, unlike Fabric's loader, which is not limited to these
        // prefixes.
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.taltetro.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer().transformClassBytes(name, name, classBytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    private static synchronized IMixinTransformer transformer() throws ClassNotFoundException {
        if (transformer == null) {
            MixinBootstrap.init();
            readModJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            try {
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new ClassNotFoundException("Mixin", e);
            }
            transformer = KnotMixinService.createTransformer();
        }
        return transformer;
    }
}
