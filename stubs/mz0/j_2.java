package mz0;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name: a parameter type only, never made. */
public final class j_2 {
    private j_2() {
    }
}
