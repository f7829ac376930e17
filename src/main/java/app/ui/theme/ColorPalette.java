package app.ui.theme;

import android.graphics.Color;

import androidx.compose.ui.graphics.e_2;
import androidx.compose.ui.graphics.g_2;

import theme.ThemeColors;

/**
 * Holds the app's color constants and the light/dark choosers built on them. Static fields are set
 * in declaration order, so any field that copies another must come after the field it copies.
 */
public final class ColorPalette {
    /**
     * Several literals below repeat under different names, for example swatch007 and swatch032, or
     * swatch145 and swatch149. Each field is set on its own, so editing one leaves its twins
     * unchanged.
     */
    public static final long swatch001 = g_2.c(4294967295L);
    public static final long swatch002 = g_2.c(4280756523L);
    public static final long swatch003 = g_2.c(4294963947L);
    public static final long swatch004 = g_2.c(4294960342L);
    public static final long swatch005 = g_2.c(4294954160L);
    public static final long swatch006 = g_2.c(4294949009L);
    public static final long swatch007 = g_2.c(4294943344L);
    public static final long swatch008 = g_2.c(4294936391L);
    public static final long swatch009 = g_2.c(4294735405L);
    public static final long swatch010 = g_2.c(4292759578L);
    public static final long swatch011 = g_2.c(4294504700L);
    public static final long swatch012 = g_2.c(4294171130L);
    public static final long swatch013 = g_2.c(4293836538L);
    public static final long swatch014 = g_2.c(4293237239L);
    public static final long swatch015 = g_2.c(4292507634L);
    public static final long swatch016 = g_2.c(4290987235L);
    public static final long swatch017 = g_2.c(4289609417L);
    public static final long swatch018 = g_2.c(4288230834L);
    public static final long swatch019 = g_2.c(4294963446L);
    public static final long swatch020 = g_2.c(4294958827L);
    public static final long swatch021 = g_2.c(4294952154L);
    public static final long swatch022 = g_2.c(4294944197L);
    public static final long swatch023 = g_2.c(4294936754L);
    public static final long swatch024 = g_2.c(4294659208L);
    public static final long swatch025 = g_2.c(4292880488L);
    public static final long swatch026 = g_2.c(4290379852L);
    public static final long swatch027 = g_2.c(4283446571L);
    public static final long swatch028 = g_2.c(4285745721L);
    public static final long swatch029 = g_2.c(4288045127L);
    public static final long swatch030 = g_2.c(4290344532L);
    public static final long swatch031 = g_2.c(4292643938L);
    public static final long swatch032 = g_2.c(4294943344L);
    public static final long swatch033 = g_2.c(4294949009L);
    public static final long swatch034 = g_2.c(4294953904L);
    public static final long swatch035 = g_2.c(4280497761L);
    public static final long swatch036 = g_2.c(4280894336L);
    public static final long swatch037 = g_2.c(4281225374L);
    public static final long swatch038 = g_2.c(4281621949L);
    public static final long swatch039 = g_2.c(4281952987L);
    public static final long swatch040 = g_2.c(4282284026L);
    public static final long swatch041 = g_2.c(4284716031L);
    public static final long swatch042 = g_2.c(4286884607L);
    /**
     * This one and swatch044, swatch165 and swatch267 are built with g_2.b from an int, not g_2.c
     * from a long. Keep the factory call that matches the literal when editing them.
     */
    public static final long swatch043 = g_2.b(16777215);
    public static final long swatch044 = g_2.b(15791359);
    public static final long swatch045 = g_2.c(4283049514L);
    public static final long swatch046 = g_2.c(4285281595L);
    public static final long swatch047 = g_2.c(4287513675L);
    public static final long swatch048 = g_2.c(4289745500L);
    public static final long swatch049 = g_2.c(4291977580L);
    public static final long swatch050 = g_2.c(4294209661L);
    public static final long swatch051 = g_2.c(4294546076L);
    public static final long swatch052 = g_2.c(4294751162L);
    public static final long swatch053 = g_2.c(4282990119L);
    public static final long swatch054 = g_2.c(4285356853L);
    public static final long swatch055 = g_2.c(4287723588L);
    public static final long swatch056 = g_2.c(4290090322L);
    public static final long swatch057 = g_2.c(4292457057L);
    public static final long swatch058 = g_2.c(4294758255L);
    public static final long swatch059 = g_2.c(4294957964L);
    public static final long swatch060 = g_2.c(4294960043L);
    public static final long swatch061 = g_2.c(4279388465L);
    public static final long swatch062 = g_2.c(4280050752L);
    public static final long swatch063 = g_2.c(4280712783L);
    public static final long swatch064 = g_2.c(4281374814L);
    public static final long swatch065 = g_2.c(4282036845L);
    public static final long swatch066 = g_2.c(4282633340L);
    public static final long swatch067 = g_2.c(4284013454L);
    public static final long swatch068 = g_2.c(4287163313L);
    public static final long swatch069 = g_2.c(4282265960L);
    public static final long swatch070 = g_2.c(4283449221L);
    public static final long swatch071 = g_2.c(4284632226L);
    public static final long swatch072 = g_2.c(4285749951L);
    public static final long swatch073 = g_2.c(4286932957L);
    public static final long swatch074 = g_2.c(4288116218L);
    public static final long swatch075 = g_2.c(4289828860L);
    public static final long swatch076 = g_2.c(4291870719L);
    public static final long swatch077 = g_2.c(4283511389L);
    public static final long swatch078 = g_2.c(4285284475L);
    public static final long swatch079 = g_2.c(4287123096L);
    public static final long swatch080 = g_2.c(4288895926L);
    public static final long swatch081 = g_2.c(4290734548L);
    public static final long swatch082 = g_2.c(4292507634L);
    public static final long swatch083 = g_2.c(4293237239L);
    public static final long swatch084 = g_2.c(4293836538L);
    public static final long swatch085 = g_2.c(4282857523L);
    public static final long swatch086 = g_2.c(4283777853L);
    public static final long swatch087 = g_2.c(4284698183L);
    public static final long swatch088 = g_2.c(4285552720L);
    public static final long swatch089 = g_2.c(4286473050L);
    public static final long swatch090 = g_2.c(4287393380L);
    public static final long swatch091 = g_2.c(4288908162L);
    public static final long swatch092 = g_2.c(4290554532L);
    public static final long swatch093 = g_2.c(4283903298L);
    public static final long swatch094 = g_2.c(4286136152L);
    public static final long swatch095 = g_2.c(4288303471L);
    public static final long swatch096 = g_2.c(4290536325L);
    public static final long swatch097 = g_2.c(4292703644L);
    public static final long swatch098 = g_2.c(4294936754L);
    public static final long swatch099 = g_2.c(4294944197L);
    public static final long swatch100 = g_2.c(4294952154L);
    public static final long swatch101 = g_2.c(4284370706L);
    public static final long swatch102 = g_2.c(4285291029L);
    public static final long swatch103 = g_2.c(4283515920L);
    public static final long swatch104 = g_2.c(4290488413L);
    public static final long swatch105 = g_2.c(4282661133L);
    public static final long swatch106 = g_2.c(4288710432L);
    public static final long swatch107 = g_2.c(4289630754L);
    public static final long swatch108 = g_2.c(4287855645L);
    public static final long swatch109 = g_2.c(4290485541L);
    public static final long swatch110 = g_2.c(4286145816L);
    public static final long swatch111 = g_2.c(4287000602L);
    public static final long swatch112 = g_2.c(4283771700L);
    public static final long swatch113 = g_2.c(4284953663L);
    public static final long swatch114 = g_2.c(4286135369L);
    public static final long swatch115 = g_2.c(4287251796L);
    public static final long swatch116 = g_2.c(4290731891L);
    public static final long swatch117 = g_2.c(4291913854L);
    public static final long swatch118 = g_2.c(4293030024L);
    public static final long swatch119 = g_2.c(4294211987L);
    public static final long swatch120 = g_2.c(4279504962L);
    public static final long swatch121 = g_2.c(4289549929L);
    public static final long swatch122 = g_2.c(4288433758L);
    public static final long swatch123 = g_2.c(4280427558L);
    public static final long swatch124 = g_2.c(4282072384L);
    public static final long swatch125 = g_2.c(4283520348L);
    public static final long swatch126 = g_2.c(4280164386L);
    public static final long swatch127 = g_2.c(4281875005L);
    public static final long swatch128 = g_2.c(4281282867L);
    public static final long swatch129 = g_2.c(4279712046L);
    public static final long swatch130 = g_2.c(4279583541L);
    public static final long swatch131 = g_2.c(4279389757L);
    public static final long swatch132 = g_2.c(4279261252L);
    public static final long swatch133 = g_2.c(4279067467L);
    public static final long swatch134 = g_2.c(4278938963L);
    public static final long swatch135 = g_2.c(4278745178L);
    public static final long swatch136 = g_2.c(4278616673L);
    public static final long swatch137 = g_2.c(4278422633L);
    public static final long swatch138 = g_2.c(4278294384L);
    public static final long swatch139 = g_2.c(4281743680L);
    public static final long swatch140 = g_2.c(4287007638L);
    public static final long swatch141 = g_2.c(4279769887L);
    public static final long swatch142 = g_2.c(4292994800L);
    public static final long swatch143 = g_2.c(4294441210L);
    public static final long swatch144 = g_2.c(4293980919L);
    public static final long swatch145 = g_2.c(4291218650L);
    public static final long swatch146 = g_2.c(4289705669L);
    public static final long swatch147 = g_2.c(4288060328L);
    public static final long swatch148 = g_2.c(4284178281L);
    public static final long swatch149 = g_2.c(4291218650L);
    public static final long swatch150 = g_2.c(4283717470L);
    public static final long swatch151 = g_2.c(4287862947L);
    public static final long swatch152 = g_2.c(4284716031L);
    public static final long swatch153 = g_2.c(4293980919L);
    public static final long swatch154 = g_2.c(4294209661L);
    public static final long swatch155 = g_2.c(4282633340L);
    public static final long swatch156 = g_2.c(4293981439L);
    public static final long swatch157 = g_2.c(4291615743L);
    public static final long swatch158 = g_2.c(4286950143L);
    public static final long swatch159 = g_2.c(4284716031L);
    public static final long swatch160 = g_2.c(4282284026L);
    public static final long swatch161 = g_2.c(4281166842L);
    public static final long swatch162 = g_2.c(4278865134L);
    public static final long swatch163 = g_2.c(4278203322L);
    public static final long swatch164 = g_2.c(4293259256L);
    public static final long swatch165 = g_2.b(15791359);
    public static final long swatch166 = g_2.c(4294441210L);
    public static final long swatch167 = g_2.c(4293980919L);
    public static final long swatch168 = g_2.c(4292994800L);
    public static final long swatch169 = g_2.c(4291218650L);
    public static final long swatch170 = g_2.c(4289705669L);
    public static final long swatch171 = g_2.c(4288060584L);
    public static final long swatch172 = g_2.c(4287007638L);
    public static final long swatch173 = g_2.c(4284178281L);
    public static final long swatch174 = g_2.c(4281743680L);
    public static final long swatch175 = g_2.c(4279769887L);
    public static final long swatch176 = g_2.c(4293256677L);
    public static final long swatch177 = g_2.c(4282006850L);
    public static final long swatch178 = g_2.c(4280756523L);
    /**
     * swatch179 to swatch194 are not final, so code holding this class can reassign them at
     * runtime. The getters and themed lookups that read them return whatever value is current.
     */
    public static long swatch179 = g_2.c(4294963441L);
    public static long swatch180 = g_2.c(4294890968L);
    public static long swatch181 = g_2.c(4294751162L);
    public static long swatch182 = g_2.c(4294546076L);
    public static long swatch183 = g_2.c(4294209661L);
    public static long swatch184 = g_2.c(4293935956L);
    public static long swatch185 = g_2.c(4292882753L);
    public static long swatch186 = g_2.c(4289924635L);
    public static long swatch187 = g_2.c(4293197551L);
    public static long swatch188 = g_2.c(4289918927L);
    public static long swatch189 = g_2.c(4287163313L);
    public static long swatch190 = g_2.c(4284013454L);
    public static long swatch191 = g_2.c(4282633340L);
    public static long swatch192 = g_2.c(4279416944L);
    public static long swatch193 = g_2.c(4278951005L);
    public static long swatch194 = g_2.c(4278548550L);
    public static final long swatch195 = g_2.c(4294965484L);
    public static final long swatch196 = g_2.c(4294963151L);
    public static final long swatch197 = g_2.c(4294960043L);
    public static final long swatch198 = g_2.c(4294957964L);
    public static final long swatch199 = g_2.c(4294758255L);
    public static final long swatch200 = g_2.c(4294622785L);
    public static final long swatch201 = g_2.c(4294618378L);
    public static final long swatch202 = g_2.c(4294416393L);
    public static final long swatch203 = g_2.c(4294438891L);
    public static final long swatch204 = g_2.c(4292792780L);
    public static final long swatch205 = g_2.c(4290554532L);
    public static final long swatch206 = g_2.c(4288908163L);
    public static final long swatch207 = g_2.c(4287393380L);
    public static final long swatch208 = g_2.c(4286076233L);
    public static final long swatch209 = g_2.c(4284564540L);
    public static final long swatch210 = g_2.c(4283249711L);
    public static final long swatch211 = g_2.c(4294177023L);
    public static final long swatch212 = g_2.c(4293909503L);
    public static final long swatch213 = g_2.c(4291870719L);
    public static final long swatch214 = g_2.c(4289828860L);
    public static final long swatch215 = g_2.c(4288116218L);
    public static final long swatch216 = g_2.c(4286009074L);
    public static final long swatch217 = g_2.c(4284955881L);
    public static final long swatch218 = g_2.c(4283906226L);
    public static final long swatch219 = g_2.c(4294963947L);
    public static final long swatch220 = g_2.c(4294960342L);
    public static final long swatch221 = g_2.c(4294954160L);
    public static final long swatch222 = g_2.c(4294949009L);
    public static final long swatch223 = g_2.c(4294943344L);
    public static final long swatch224 = g_2.c(4294936391L);
    public static final long swatch225 = g_2.c(4294735405L);
    public static final long swatch226 = g_2.c(4292759578L);
    public static final long swatch227 = g_2.c(4294504700L);
    public static final long swatch228 = g_2.c(4294171130L);
    public static final long swatch229 = g_2.c(4293836538L);
    public static final long swatch230 = g_2.c(4293237239L);
    public static final long swatch231 = g_2.c(4292507634L);
    public static final long swatch232 = g_2.c(4290987235L);
    public static final long swatch233 = g_2.c(4289609417L);
    public static final long swatch234 = g_2.c(4288230834L);
    public static final long swatch235 = g_2.c(4294963446L);
    public static final long swatch236 = g_2.c(4294958827L);
    public static final long swatch237 = g_2.c(4294952154L);
    public static final long swatch238 = g_2.c(4294944197L);
    public static final long swatch239 = g_2.c(4294936754L);
    public static final long swatch240 = g_2.c(4294659208L);
    public static final long swatch241 = g_2.c(4292880488L);
    public static final long swatch242 = g_2.c(4290379852L);
    public static final long swatch243 = g_2.c(4294439384L);
    public static final long swatch244 = g_2.c(4294307275L);
    public static final long swatch245 = g_2.c(4294637285L);
    public static final long swatch246 = g_2.c(4290488413L);
    public static final long swatch247 = g_2.c(4294769394L);
    public static final long swatch248 = g_2.c(4294109374L);
    public static final long swatch249 = g_2.c(4293911473L);
    public static final long swatch250 = g_2.c(4293779364L);
    public static final long swatch251 = g_2.c(4293581463L);
    public static final long swatch252 = g_2.c(4293449354L);
    public static final long swatch253 = g_2.c(4293251453L);
    public static final long swatch254 = g_2.c(4294831344L);
    public static final long swatch255 = g_2.c(4294760928L);
    public static final long swatch256 = g_2.c(4294624977L);
    public static final long swatch257 = g_2.c(4294554561L);
    public static final long swatch258 = g_2.c(4294418354L);
    public static final long swatch259 = g_2.c(4294282403L);
    public static final long swatch260 = g_2.c(4294211987L);
    public static final long swatch261 = g_2.c(4294076036L);
    public static final long swatch262 = g_2.c(4294005620L);
    public static final long swatch263 = g_2.c(4293869669L);
    public static final long swatch264 = g_2.c(4279504962L);
    public static final long swatch265 = g_2.c(4279637540L);
    public static final long swatch266 = g_2.c(4284468720L);
    public static final long swatch267 = g_2.b(0);
    public static final long swatch268 = g_2.c(4293127167L);
    /**
     * The aliases from here to swatch275 copy the source field's value once, during class
     * initialization. Because their sources are final, an alias and its source always match.
     */
    public static final long swatch269 = swatch175;
    public static final long swatch270 = swatch172;
    public static final long swatch271 = swatch170;
    public static final long swatch272 = swatch161;
    public static final long swatch273 = swatch184;
    public static final long swatch274 = swatch192;
    public static final long swatch275 = swatch169;
    /**
     * These repeat swatch254 to swatch264 and swatch243 to swatch253 literal for literal, as
     * separate fields. A palette change has to be made in both runs to keep them equal.
     */
    public static final long swatch276 = g_2.c(4294831344L);
    public static final long swatch277 = g_2.c(4294760928L);
    public static final long swatch278 = g_2.c(4294624977L);
    public static final long swatch279 = g_2.c(4294554561L);
    public static final long swatch280 = g_2.c(4294418354L);
    public static final long swatch281 = g_2.c(4294282403L);
    public static final long swatch282 = g_2.c(4294211987L);
    public static final long swatch283 = g_2.c(4294076036L);
    public static final long swatch284 = g_2.c(4294005620L);
    public static final long swatch285 = g_2.c(4293869669L);
    public static final long swatch286 = g_2.c(4279504962L);
    public static final long swatch287 = g_2.c(4294769394L);
    public static final long swatch288 = g_2.c(4294637285L);
    public static final long swatch289 = g_2.c(4294439384L);
    public static final long swatch290 = g_2.c(4294307275L);
    public static final long swatch291 = g_2.c(4294109374L);
    public static final long swatch292 = g_2.c(4293911473L);
    public static final long swatch293 = g_2.c(4293779364L);
    public static final long swatch294 = g_2.c(4293581463L);
    public static final long swatch295 = g_2.c(4293449354L);
    public static final long swatch296 = g_2.c(4293251453L);
    /**
     * swatch297 to swatch300 can be reassigned, but swatch301 and swatch302 cannot, even though
     * all six share literals with swatch123 to swatch128.
     */
    public static long swatch297 = g_2.c(4281282867L);
    public static long swatch298 = g_2.c(4280427558L);
    public static long swatch299 = g_2.c(4281875005L);
    public static long swatch300 = g_2.c(4280164386L);
    public static final long swatch301 = g_2.c(4283520348L);
    public static final long swatch302 = g_2.c(4282072384L);
    /**
     * swatch303 to swatch306 take their source's value once, at class init. They are not final, so
     * a later reassignment here is not mirrored back to swatch001, swatch166 or swatch167, and the
     * reverse holds as well.
     */
    public static long swatch303 = swatch001;
    public static long swatch304 = swatch167;
    public static long swatch305 = swatch166;
    public static long swatch306 = swatch001;
    /**
     * Only the two final copies, swatch307 and swatch308, are sure to keep their source's value.
     */
    public static final long swatch307 = swatch168;
    public static final long swatch308 = swatch167;

    /**
     * Only some swatches have a getter; the rest are reached through the public fields. For the
     * non-final ones, a getter reads the current value on each call.
     */
    public static final long getSwatch001() {
        return swatch001;
    }

    public static final long getSwatch002() {
        return swatch002;
    }

    public static final long getSwatch003() {
        return swatch003;
    }

    public static final long getSwatch004() {
        return swatch004;
    }

    public static final long getSwatch005() {
        return swatch005;
    }

    public static final long getSwatch006() {
        return swatch006;
    }

    public static final long getSwatch007() {
        return swatch007;
    }

    public static final long getSwatch008() {
        return swatch008;
    }

    public static final long getSwatch009() {
        return swatch009;
    }

    public static final long getSwatch010() {
        return swatch010;
    }

    public static final long getSwatch019() {
        return swatch019;
    }

    public static final long getSwatch020() {
        return swatch020;
    }

    public static final long getSwatch027() {
        return swatch027;
    }

    public static final long getSwatch032() {
        return swatch032;
    }

    public static final long getSwatch035() {
        return swatch035;
    }

    public static final long getSwatch040() {
        return swatch040;
    }

    public static final long getSwatch041() {
        return swatch041;
    }

    public static final long getSwatch045() {
        return swatch045;
    }

    public static final long getSwatch049() {
        return swatch049;
    }

    public static final long getSwatch050() {
        return swatch050;
    }

    public static final long getSwatch052() {
        return swatch052;
    }

    public static final long getSwatch053() {
        return swatch053;
    }

    public static final long getSwatch058() {
        return swatch058;
    }

    public static final long getSwatch060() {
        return swatch060;
    }

    public static final long getSwatch061() {
        return swatch061;
    }

    public static final long getSwatch066() {
        return swatch066;
    }

    public static final long getSwatch068() {
        return swatch068;
    }

    public static final long getSwatch069() {
        return swatch069;
    }

    public static final long getSwatch070() {
        return swatch070;
    }

    public static final long getSwatch074() {
        return swatch074;
    }

    public static final long getSwatch077() {
        return swatch077;
    }

    public static final long getSwatch082() {
        return swatch082;
    }

    public static final long getSwatch123() {
        return swatch123;
    }

    public static final long getSwatch126() {
        return swatch126;
    }

    public static final long getSwatch141() {
        return swatch141;
    }

    public static final long getSwatch147() {
        return swatch147;
    }

    public static final long getSwatch148() {
        return swatch148;
    }

    public static final long getSwatch149() {
        return swatch149;
    }

    public static final long getSwatch151() {
        return swatch151;
    }

    public static final long getSwatch153() {
        return swatch153;
    }

    public static final long getSwatch156() {
        return swatch156;
    }

    public static final long getSwatch157() {
        return swatch157;
    }

    public static final long getSwatch159() {
        return swatch159;
    }

    public static final long getSwatch160() {
        return swatch160;
    }

    public static final long getSwatch161() {
        return swatch161;
    }

    public static final long getSwatch162() {
        return swatch162;
    }

    public static final long getSwatch163() {
        return swatch163;
    }

    public static final long getSwatch166() {
        return swatch166;
    }

    public static final long getSwatch167() {
        return swatch167;
    }

    public static final long getSwatch168() {
        return swatch168;
    }

    public static final long getSwatch169() {
        return swatch169;
    }

    public static final long getSwatch170() {
        return swatch170;
    }

    public static final long getSwatch171() {
        return swatch171;
    }

    public static final long getSwatch172() {
        return swatch172;
    }

    public static final long getSwatch173() {
        return swatch173;
    }

    public static final long getSwatch174() {
        return swatch174;
    }

    public static final long getSwatch175() {
        return swatch175;
    }

    public static final long getSwatch179() {
        return swatch179;
    }

    public static final long getSwatch180() {
        return swatch180;
    }

    public static final long getSwatch183() {
        return swatch183;
    }

    public static final long getSwatch184() {
        return swatch184;
    }

    public static final long getSwatch185() {
        return swatch185;
    }

    public static final long getSwatch186() {
        return swatch186;
    }

    public static final long getSwatch187() {
        return swatch187;
    }

    public static final long getSwatch190() {
        return swatch190;
    }

    public static final long getSwatch191() {
        return swatch191;
    }

    public static final long getSwatch192() {
        return swatch192;
    }

    public static final long getSwatch193() {
        return swatch193;
    }

    public static final long getSwatch194() {
        return swatch194;
    }

    public static final long getSwatch195() {
        return swatch195;
    }

    public static final long getSwatch196() {
        return swatch196;
    }

    public static final long getSwatch198() {
        return swatch198;
    }

    public static final long getSwatch199() {
        return swatch199;
    }

    public static final long getSwatch200() {
        return swatch200;
    }

    public static final long getSwatch201() {
        return swatch201;
    }

    public static final long getSwatch202() {
        return swatch202;
    }

    public static final long getSwatch203() {
        return swatch203;
    }

    public static final long getSwatch209() {
        return swatch209;
    }

    public static final long getSwatch211() {
        return swatch211;
    }

    public static final long getSwatch212() {
        return swatch212;
    }

    public static final long getSwatch213() {
        return swatch213;
    }

    public static final long getSwatch214() {
        return swatch214;
    }

    public static final long getSwatch215() {
        return swatch215;
    }

    public static final long getSwatch216() {
        return swatch216;
    }

    public static final long getSwatch217() {
        return swatch217;
    }

    public static final long getSwatch218() {
        return swatch218;
    }

    public static final long getSwatch219() {
        return swatch219;
    }

    public static final long getSwatch223() {
        return swatch223;
    }

    public static final long getSwatch224() {
        return swatch224;
    }

    public static final long getSwatch225() {
        return swatch225;
    }

    public static final long getSwatch226() {
        return swatch226;
    }

    public static final long getSwatch227() {
        return swatch227;
    }

    public static final long getSwatch230() {
        return swatch230;
    }

    public static final long getSwatch232() {
        return swatch232;
    }

    public static final long getSwatch254() {
        return swatch254;
    }

    public static final long getSwatch260() {
        return swatch260;
    }

    public static final long getSwatch267() {
        return swatch267;
    }

    public static final long getSwatch269() {
        return swatch269;
    }

    public static final long getSwatch270() {
        return swatch270;
    }

    public static final long getSwatch271() {
        return swatch271;
    }

    public static final long getSwatch272() {
        return swatch272;
    }

    public static final long getSwatch273() {
        return swatch273;
    }

    public static final long getSwatch274() {
        return swatch274;
    }

    public static final long getSwatch275() {
        return swatch275;
    }

    public static final long getSwatch276() {
        return swatch276;
    }

    public static final long getSwatch286() {
        return swatch286;
    }

    public static final long getSwatch287() {
        return swatch287;
    }

    public static final long getSwatch291() {
        return swatch291;
    }

    public static final long getSwatch296() {
        return swatch296;
    }

    public static final long getSwatch297() {
        return swatch297;
    }

    public static final long getSwatch298() {
        return swatch298;
    }

    public static final long getSwatch299() {
        return swatch299;
    }

    public static final long getSwatch300() {
        return swatch300;
    }

    public static final long getSwatch301() {
        return swatch301;
    }

    public static final long getSwatch302() {
        return swatch302;
    }

    public static final long getSwatch303() {
        return swatch303;
    }

    public static final long getSwatch304() {
        return swatch304;
    }

    public static final long getSwatch305() {
        return swatch305;
    }

    public static final long getSwatch308() {
        return swatch308;
    }

    /**
     * Every getThemedColor method builds a new ThemedColor from two swatches and null, then picks
     * one with theme.isLight(). The name lists the indices in reverse: the field in the first
     * constructor slot is the second number in the name. A new ThemedColor is made on every call,
     * and theme must not be null.
     */
    public static final long getThemedColor139_167(ThemeColors theme) {
        return new ThemedColor(swatch167, swatch139, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor148_168(ThemeColors theme) {
        return new ThemedColor(swatch168, swatch148, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor140_169(ThemeColors theme) {
        return new ThemedColor(swatch169, swatch140, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor147_170(ThemeColors theme) {
        return new ThemedColor(swatch170, swatch147, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor146_171(ThemeColors theme) {
        return new ThemedColor(swatch171, swatch146, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor145_172(ThemeColors theme) {
        return new ThemedColor(swatch172, swatch145, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor142_173(ThemeColors theme) {
        return new ThemedColor(swatch173, swatch142, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor144_174(ThemeColors theme) {
        return new ThemedColor(swatch174, swatch144, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor027_219(ThemeColors theme) {
        return new ThemedColor(swatch219, swatch027, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor028_220(ThemeColors theme) {
        return new ThemedColor(swatch220, swatch028, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor030_222(ThemeColors theme) {
        return new ThemedColor(swatch222, swatch030, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor032_224(ThemeColors theme) {
        return new ThemedColor(swatch224, swatch032, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor033_225(ThemeColors theme) {
        return new ThemedColor(swatch225, swatch033, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor034_226(ThemeColors theme) {
        return new ThemedColor(swatch226, swatch034, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor101_245(ThemeColors theme) {
        return new ThemedColor(swatch245, swatch101, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor077_227(ThemeColors theme) {
        return new ThemedColor(swatch227, swatch077, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor079_229(ThemeColors theme) {
        return new ThemedColor(swatch229, swatch079, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor082_232(ThemeColors theme) {
        return new ThemedColor(swatch232, swatch082, null).colorFor(theme.isLight());
    }

    /**
     * The first-slot fields from swatch179 to swatch186 are non-final. Reassigning them changes
     * the result of these lookups from then on.
     */
    public static final long getThemedColor045_179(ThemeColors theme) {
        return new ThemedColor(swatch179, swatch045, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor046_180(ThemeColors theme) {
        return new ThemedColor(swatch180, swatch046, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor047_181(ThemeColors theme) {
        return new ThemedColor(swatch181, swatch047, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor048_182(ThemeColors theme) {
        return new ThemedColor(swatch182, swatch048, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor049_183(ThemeColors theme) {
        return new ThemedColor(swatch183, swatch049, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor035_156(ThemeColors theme) {
        return new ThemedColor(swatch156, swatch035, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor036_157(ThemeColors theme) {
        return new ThemedColor(swatch157, swatch036, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor037_158(ThemeColors theme) {
        return new ThemedColor(swatch158, swatch037, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor038_159(ThemeColors theme) {
        return new ThemedColor(swatch159, swatch038, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor039_160(ThemeColors theme) {
        return new ThemedColor(swatch160, swatch039, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor040_161(ThemeColors theme) {
        return new ThemedColor(swatch161, swatch040, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor041_162(ThemeColors theme) {
        return new ThemedColor(swatch162, swatch041, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor042_163(ThemeColors theme) {
        return new ThemedColor(swatch163, swatch042, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor085_203(ThemeColors theme) {
        return new ThemedColor(swatch203, swatch085, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor089_207(ThemeColors theme) {
        return new ThemedColor(swatch207, swatch089, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor090_208(ThemeColors theme) {
        return new ThemedColor(swatch208, swatch090, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor091_209(ThemeColors theme) {
        return new ThemedColor(swatch209, swatch091, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor150_271(ThemeColors theme) {
        return new ThemedColor(swatch271, swatch150, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor124_178(ThemeColors theme) {
        return new ThemedColor(swatch178, swatch124, null).colorFor(theme.isLight());
    }

    /**
     * swatch187 to swatch194 are likewise non-final, so these results follow any reassignment.
     */
    public static final long getThemedColor061_187(ThemeColors theme) {
        return new ThemedColor(swatch187, swatch061, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor062_188(ThemeColors theme) {
        return new ThemedColor(swatch188, swatch062, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor063_189(ThemeColors theme) {
        return new ThemedColor(swatch189, swatch063, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor064_190(ThemeColors theme) {
        return new ThemedColor(swatch190, swatch064, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor065_191(ThemeColors theme) {
        return new ThemedColor(swatch191, swatch065, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor066_192(ThemeColors theme) {
        return new ThemedColor(swatch192, swatch066, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor067_193(ThemeColors theme) {
        return new ThemedColor(swatch193, swatch067, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor068_194(ThemeColors theme) {
        return new ThemedColor(swatch194, swatch068, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor141_166(ThemeColors theme) {
        return new ThemedColor(swatch166, swatch141, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor143_175(ThemeColors theme) {
        return new ThemedColor(swatch175, swatch143, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor050_184(ThemeColors theme) {
        return new ThemedColor(swatch184, swatch050, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor051_185(ThemeColors theme) {
        return new ThemedColor(swatch185, swatch051, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor052_186(ThemeColors theme) {
        return new ThemedColor(swatch186, swatch052, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor112_254(ThemeColors theme) {
        return new ThemedColor(swatch254, swatch112, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor119_263(ThemeColors theme) {
        return new ThemedColor(swatch263, swatch119, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor069_211(ThemeColors theme) {
        return new ThemedColor(swatch211, swatch069, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor070_212(ThemeColors theme) {
        return new ThemedColor(swatch212, swatch070, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor071_213(ThemeColors theme) {
        return new ThemedColor(swatch213, swatch071, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor073_215(ThemeColors theme) {
        return new ThemedColor(swatch215, swatch073, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor074_216(ThemeColors theme) {
        return new ThemedColor(swatch216, swatch074, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor075_217(ThemeColors theme) {
        return new ThemedColor(swatch217, swatch075, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor053_195(ThemeColors theme) {
        return new ThemedColor(swatch195, swatch053, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor054_196(ThemeColors theme) {
        return new ThemedColor(swatch196, swatch054, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor055_197(ThemeColors theme) {
        return new ThemedColor(swatch197, swatch055, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor056_198(ThemeColors theme) {
        return new ThemedColor(swatch198, swatch056, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor057_199(ThemeColors theme) {
        return new ThemedColor(swatch199, swatch057, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor058_200(ThemeColors theme) {
        return new ThemedColor(swatch200, swatch058, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor059_201(ThemeColors theme) {
        return new ThemedColor(swatch201, swatch059, null).colorFor(theme.isLight());
    }

    public static final long getThemedColor060_202(ThemeColors theme) {
        return new ThemedColor(swatch202, swatch060, null).colorFor(theme.isLight());
    }

    /**
     * The chooseColor methods skip ThemedColor. The first number in the name is returned when
     * theme.isLight() is true, the second otherwise. theme must not be null.
     */
    public static final long chooseColor167_174(ThemeColors theme) {
        return theme.isLight() ? swatch167 : swatch174;
    }

    public static final long chooseColor171_167(ThemeColors theme) {
        return theme.isLight() ? swatch171 : swatch167;
    }

    public static final long chooseColor173_167(ThemeColors theme) {
        return theme.isLight() ? swatch173 : swatch167;
    }

    public static final long chooseColor272_152(ThemeColors theme) {
        return theme.isLight() ? swatch272 : swatch152;
    }

    public static final long chooseColor173_169(ThemeColors theme) {
        return theme.isLight() ? swatch173 : swatch169;
    }

    /**
     * Both branches pass a long literal to g_2.c rather than a palette field, so palette edits do
     * not affect this method.
     */
    public static final long chooseColorFF636363_FF181717(ThemeColors theme) {
        return g_2.c(theme.isLight() ? 4284703587L : 4279768855L);
    }

    public static final long chooseColor168_173(ThemeColors theme) {
        return theme.isLight() ? swatch168 : swatch173;
    }

    public static final long chooseColor167_301(ThemeColors theme) {
        return theme.isLight() ? swatch167 : swatch301;
    }

    /**
     * The dark branch uses the same literal as swatch151 but calls g_2.c on it directly, so
     * changing swatch151 does not change this result.
     */
    public static final long chooseColor172_FF9398A3(ThemeColors theme) {
        return theme.isLight() ? swatch172 : g_2.c(4287862947L);
    }

    public static final long chooseColor274_155(ThemeColors theme) {
        return theme.isLight() ? swatch274 : swatch155;
    }

    public static final long chooseColor307_301(ThemeColors theme) {
        return theme.isLight() ? swatch307 : swatch301;
    }

    public static final long chooseColor308_302(ThemeColors theme) {
        return theme.isLight() ? swatch308 : swatch302;
    }

    /**
     * This reads the non-final swatch305 and swatch299, so it returns their current values, not
     * the values set at class init.
     */
    public static final long chooseColor305_299(ThemeColors theme) {
        return theme.isLight() ? swatch305 : swatch299;
    }

    /**
     * swatch306 and swatch300 are both non-final, so this result follows any reassignment of
     * either.
     */
    public static final long chooseColor306_300(ThemeColors theme) {
        return theme.isLight() ? swatch306 : swatch300;
    }

    public static final long chooseColor001_183(ThemeColors theme) {
        return theme.isLight() ? swatch001 : swatch183;
    }

    /**
     * The light branch is an inline literal; the dark branch follows swatch296.
     */
    public static final long chooseColorFF998840_296(ThemeColors theme) {
        return theme.isLight() ? g_2.c(4288251968L) : swatch296;
    }

    public static final long chooseColor273_154(ThemeColors theme) {
        return theme.isLight() ? swatch273 : swatch154;
    }

    /**
     * The dark branch reads the non-final swatch297.
     */
    public static final long chooseColor166_297(ThemeColors theme) {
        return theme.isLight() ? swatch166 : swatch297;
    }

    /**
     * Returns null instead of throwing when value cannot be parsed. Since any Exception is caught,
     * a null or unrecognized string gives null rather than an error.
     */
    public static final e_2 parseColorOrNull(String value) {
        e_2 color = null;
        try {
            // Color.parseColor returns a packed int, which g_2.b takes before wrapping with e_2.k.
            color = e_2.k(g_2.b(Color.parseColor(value)));
        } catch (Exception e) {
            // strings that are not valid colors yield null
        }
        return color;
    }

    /**
     * Never throws on bad input: when parsing fails, the fallback is swatch175. Callers cannot
     * tell a failed parse from a string that happens to parse to the same color as swatch175.
     */
    public static final long parseColor(String value) {
        e_2 color = parseColorOrNull(value);
        return color != null ? color.C() : swatch175;
    }
}
