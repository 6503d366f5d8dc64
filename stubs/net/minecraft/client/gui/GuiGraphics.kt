// Stand-in: Minecraft's GuiGraphics.
package net.minecraft.client.gui

import java.awt.Color
import java.awt.image.BufferedImage

class GuiGraphics(val image: BufferedImage) {
    fun m_280509_(x1: Int, y1: Int, x2: Int, y2: Int, argb: Int) = image.createGraphics().run {
        color = Color(argb, true)
        fillRect(x1, y1, x2 - x1, y2 - y1)
    }
}
