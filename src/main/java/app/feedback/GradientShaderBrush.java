package app.feedback;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;
import composeui.PackedShaderBrush;

import java.util.List;


public final class GradientShaderBrush extends PackedShaderBrush {
    public final List<Color> colors;

    public GradientShaderBrush(List<Color> colors) {
        super();
        this.colors = colors;
    }

    // Radial gradient centred just left of the right edge, above the top of the card.
    @Override
    public Shader createShader_uvyYCjk(long size) {
        // Pixel units. For a 300px-wide card the centre is at (290, -80), and a 250px radius
        // reaches only the top part of the card.
        return PackedShaderBrush.radialGradientShader(PackedShaderBrush.width(size) - 10.0f, -80.0f, 250.0f, this.colors);
    }
}
