package lz0;

/** Stands for kotlin.jvm.functions.Function2 under its obfuscated name; extends it so both sides agree. */
public interface p_2<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {
}
