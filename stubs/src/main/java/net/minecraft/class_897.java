// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

import java.util.Map;

public abstract class class_897<T extends class_1297> {
    public abstract Map<String, String> render(T entity);
}
