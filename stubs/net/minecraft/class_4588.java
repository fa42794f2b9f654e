// Stand-in for Minecraft's vertex consumer (class_4588).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    public final List<StringBuilder> vertices = new ArrayList<>();

    private class_4588 add(String format, Object... values) {
        vertices.get(vertices.size() - 1).append(String.format(format, values));
        return this;
    }

    /**
     * Vertices are stored as text rather than written to a vertex buffer as Minecraft does.
     */
    public class_4588 method_22918(Matrix4f pose, float x, float y, float z) {
        Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
        vertices.add(new StringBuilder());
        return add("pos (%.3f, %.3f, %.3f)", position.x, position.y, position.z);
    }

    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return add(" rgba (%d, %d, %d, %d)", red, green, blue, alpha);
    }

    public class_4588 method_22913(float u, float v) {
        return add(" uv (%.4f, %.4f)", u, v);
    }

    // Overlay and normal are not kept: nothing in the stand-in reads them.
    public class_4588 method_60796(int u, int v) {
        return this;
    }

    public class_4588 method_60803(int light) {
        return add(" light %X", light);
    }

    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        return this;
    }
}
