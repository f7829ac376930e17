package app.feedback;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ShaderBrush;

import java.util.List;

import p1.g_2;
import p1.l_2;

import q1.f1_2;

public final class GradientShaderBrush extends ShaderBrush {
    public final List<Color> colors;

    public GradientShaderBrush(List<Color> colors) {
        super();
        this.colors = colors;
    }

    // Radial gradient centred just left of the right edge, above the top of the card.
    @Override
    public Shader b(long size) {
        // Pixel units. For a 300px-wide card the centre is at (290, -80), and a 250px radius
        // reaches only the top part of the card.
        return f1_2.c(g_2.a(l_2.i(size) - 10.0f, -80.0f), 250.0f, this.colors, null, 0, 24, null);
    }
}
