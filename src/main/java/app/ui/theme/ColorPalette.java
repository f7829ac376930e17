package app.ui.theme;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import composeui.ColorValues;
import composeui.KitValues;

import androidx.compose.material.Colors;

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
    public static final long swatch001 = ColorKt.Color(4294967295L);
    public static final long swatch002 = ColorKt.Color(4280756523L);
    public static final long swatch003 = ColorKt.Color(4294963947L);
    public static final long swatch004 = ColorKt.Color(4294960342L);
    public static final long swatch005 = ColorKt.Color(4294954160L);
    public static final long swatch006 = ColorKt.Color(4294949009L);
    public static final long swatch007 = ColorKt.Color(4294943344L);
    public static final long swatch008 = ColorKt.Color(4294936391L);
    public static final long swatch009 = ColorKt.Color(4294735405L);
    public static final long swatch010 = ColorKt.Color(4292759578L);
    public static final long swatch011 = ColorKt.Color(4294504700L);
    public static final long swatch012 = ColorKt.Color(4294171130L);
    public static final long swatch013 = ColorKt.Color(4293836538L);
    public static final long swatch014 = ColorKt.Color(4293237239L);
    public static final long swatch015 = ColorKt.Color(4292507634L);
    public static final long swatch016 = ColorKt.Color(4290987235L);
    public static final long swatch017 = ColorKt.Color(4289609417L);
    public static final long swatch018 = ColorKt.Color(4288230834L);
    public static final long swatch019 = ColorKt.Color(4294963446L);
    public static final long swatch020 = ColorKt.Color(4294958827L);
    public static final long swatch021 = ColorKt.Color(4294952154L);
    public static final long swatch022 = ColorKt.Color(4294944197L);
    public static final long swatch023 = ColorKt.Color(4294936754L);
    public static final long swatch024 = ColorKt.Color(4294659208L);
    public static final long swatch025 = ColorKt.Color(4292880488L);
    public static final long swatch026 = ColorKt.Color(4290379852L);
    public static final long swatch027 = ColorKt.Color(4283446571L);
    public static final long swatch028 = ColorKt.Color(4285745721L);
    public static final long swatch029 = ColorKt.Color(4288045127L);
    public static final long swatch030 = ColorKt.Color(4290344532L);
    public static final long swatch031 = ColorKt.Color(4292643938L);
    public static final long swatch032 = ColorKt.Color(4294943344L);
    public static final long swatch033 = ColorKt.Color(4294949009L);
    public static final long swatch034 = ColorKt.Color(4294953904L);
    public static final long swatch035 = ColorKt.Color(4280497761L);
    public static final long swatch036 = ColorKt.Color(4280894336L);
    public static final long swatch037 = ColorKt.Color(4281225374L);
    public static final long swatch038 = ColorKt.Color(4281621949L);
    public static final long swatch039 = ColorKt.Color(4281952987L);
    public static final long swatch040 = ColorKt.Color(4282284026L);
    public static final long swatch041 = ColorKt.Color(4284716031L);
    public static final long swatch042 = ColorKt.Color(4286884607L);
    /**
     * This one and swatch044, swatch165 and swatch267 are built with ColorKt.Color(int) from an int, not ColorKt.Color(long)
     * from a long. Keep the factory call that matches the literal when editing them.
     */
    public static final long swatch043 = ColorKt.Color(16777215);
    public static final long swatch044 = ColorKt.Color(15791359);
    public static final long swatch045 = ColorKt.Color(4283049514L);
    public static final long swatch046 = ColorKt.Color(4285281595L);
    public static final long swatch047 = ColorKt.Color(4287513675L);
    public static final long swatch048 = ColorKt.Color(4289745500L);
    public static final long swatch049 = ColorKt.Color(4291977580L);
    public static final long swatch050 = ColorKt.Color(4294209661L);
    public static final long swatch051 = ColorKt.Color(4294546076L);
    public static final long swatch052 = ColorKt.Color(4294751162L);
    public static final long swatch053 = ColorKt.Color(4282990119L);
    public static final long swatch054 = ColorKt.Color(4285356853L);
    public static final long swatch055 = ColorKt.Color(4287723588L);
    public static final long swatch056 = ColorKt.Color(4290090322L);
    public static final long swatch057 = ColorKt.Color(4292457057L);
    public static final long swatch058 = ColorKt.Color(4294758255L);
    public static final long swatch059 = ColorKt.Color(4294957964L);
    public static final long swatch060 = ColorKt.Color(4294960043L);
    public static final long swatch061 = ColorKt.Color(4279388465L);
    public static final long swatch062 = ColorKt.Color(4280050752L);
    public static final long swatch063 = ColorKt.Color(4280712783L);
    public static final long swatch064 = ColorKt.Color(4281374814L);
    public static final long swatch065 = ColorKt.Color(4282036845L);
    public static final long swatch066 = ColorKt.Color(4282633340L);
    public static final long swatch067 = ColorKt.Color(4284013454L);
    public static final long swatch068 = ColorKt.Color(4287163313L);
    public static final long swatch069 = ColorKt.Color(4282265960L);
    public static final long swatch070 = ColorKt.Color(4283449221L);
    public static final long swatch071 = ColorKt.Color(4284632226L);
    public static final long swatch072 = ColorKt.Color(4285749951L);
    public static final long swatch073 = ColorKt.Color(4286932957L);
    public static final long swatch074 = ColorKt.Color(4288116218L);
    public static final long swatch075 = ColorKt.Color(4289828860L);
    public static final long swatch076 = ColorKt.Color(4291870719L);
    public static final long swatch077 = ColorKt.Color(4283511389L);
    public static final long swatch078 = ColorKt.Color(4285284475L);
    public static final long swatch079 = ColorKt.Color(4287123096L);
    public static final long swatch080 = ColorKt.Color(4288895926L);
    public static final long swatch081 = ColorKt.Color(4290734548L);
    public static final long swatch082 = ColorKt.Color(4292507634L);
    public static final long swatch083 = ColorKt.Color(4293237239L);
    public static final long swatch084 = ColorKt.Color(4293836538L);
    public static final long swatch085 = ColorKt.Color(4282857523L);
    public static final long swatch086 = ColorKt.Color(4283777853L);
    public static final long swatch087 = ColorKt.Color(4284698183L);
    public static final long swatch088 = ColorKt.Color(4285552720L);
    public static final long swatch089 = ColorKt.Color(4286473050L);
    public static final long swatch090 = ColorKt.Color(4287393380L);
    public static final long swatch091 = ColorKt.Color(4288908162L);
    public static final long swatch092 = ColorKt.Color(4290554532L);
    public static final long swatch093 = ColorKt.Color(4283903298L);
    public static final long swatch094 = ColorKt.Color(4286136152L);
    public static final long swatch095 = ColorKt.Color(4288303471L);
    public static final long swatch096 = ColorKt.Color(4290536325L);
    public static final long swatch097 = ColorKt.Color(4292703644L);
    public static final long swatch098 = ColorKt.Color(4294936754L);
    public static final long swatch099 = ColorKt.Color(4294944197L);
    public static final long swatch100 = ColorKt.Color(4294952154L);
    public static final long swatch101 = ColorKt.Color(4284370706L);
    public static final long swatch102 = ColorKt.Color(4285291029L);
    public static final long swatch103 = ColorKt.Color(4283515920L);
    public static final long swatch104 = ColorKt.Color(4290488413L);
    public static final long swatch105 = ColorKt.Color(4282661133L);
    public static final long swatch106 = ColorKt.Color(4288710432L);
    public static final long swatch107 = ColorKt.Color(4289630754L);
    public static final long swatch108 = ColorKt.Color(4287855645L);
    public static final long swatch109 = ColorKt.Color(4290485541L);
    public static final long swatch110 = ColorKt.Color(4286145816L);
    public static final long swatch111 = ColorKt.Color(4287000602L);
    public static final long swatch112 = ColorKt.Color(4283771700L);
    public static final long swatch113 = ColorKt.Color(4284953663L);
    public static final long swatch114 = ColorKt.Color(4286135369L);
    public static final long swatch115 = ColorKt.Color(4287251796L);
    public static final long swatch116 = ColorKt.Color(4290731891L);
    public static final long swatch117 = ColorKt.Color(4291913854L);
    public static final long swatch118 = ColorKt.Color(4293030024L);
    public static final long swatch119 = ColorKt.Color(4294211987L);
    public static final long swatch120 = ColorKt.Color(4279504962L);
    public static final long swatch121 = ColorKt.Color(4289549929L);
    public static final long swatch122 = ColorKt.Color(4288433758L);
    public static final long swatch123 = ColorKt.Color(4280427558L);
    public static final long swatch124 = ColorKt.Color(4282072384L);
    public static final long swatch125 = ColorKt.Color(4283520348L);
    public static final long swatch126 = ColorKt.Color(4280164386L);
    public static final long swatch127 = ColorKt.Color(4281875005L);
    public static final long swatch128 = ColorKt.Color(4281282867L);
    public static final long swatch129 = ColorKt.Color(4279712046L);
    public static final long swatch130 = ColorKt.Color(4279583541L);
    public static final long swatch131 = ColorKt.Color(4279389757L);
    public static final long swatch132 = ColorKt.Color(4279261252L);
    public static final long swatch133 = ColorKt.Color(4279067467L);
    public static final long swatch134 = ColorKt.Color(4278938963L);
    public static final long swatch135 = ColorKt.Color(4278745178L);
    public static final long swatch136 = ColorKt.Color(4278616673L);
    public static final long swatch137 = ColorKt.Color(4278422633L);
    public static final long swatch138 = ColorKt.Color(4278294384L);
    public static final long swatch139 = ColorKt.Color(4281743680L);
    public static final long swatch140 = ColorKt.Color(4287007638L);
    public static final long swatch141 = ColorKt.Color(4279769887L);
    public static final long swatch142 = ColorKt.Color(4292994800L);
    public static final long swatch143 = ColorKt.Color(4294441210L);
    public static final long swatch144 = ColorKt.Color(4293980919L);
    public static final long swatch145 = ColorKt.Color(4291218650L);
    public static final long swatch146 = ColorKt.Color(4289705669L);
    public static final long swatch147 = ColorKt.Color(4288060328L);
    public static final long swatch148 = ColorKt.Color(4284178281L);
    public static final long swatch149 = ColorKt.Color(4291218650L);
    public static final long swatch150 = ColorKt.Color(4283717470L);
    public static final long swatch151 = ColorKt.Color(4287862947L);
    public static final long swatch152 = ColorKt.Color(4284716031L);
    public static final long swatch153 = ColorKt.Color(4293980919L);
    public static final long swatch154 = ColorKt.Color(4294209661L);
    public static final long swatch155 = ColorKt.Color(4282633340L);
    public static final long swatch156 = ColorKt.Color(4293981439L);
    public static final long swatch157 = ColorKt.Color(4291615743L);
    public static final long swatch158 = ColorKt.Color(4286950143L);
    public static final long swatch159 = ColorKt.Color(4284716031L);
    public static final long swatch160 = ColorKt.Color(4282284026L);
    public static final long swatch161 = ColorKt.Color(4281166842L);
    public static final long swatch162 = ColorKt.Color(4278865134L);
    public static final long swatch163 = ColorKt.Color(4278203322L);
    public static final long swatch164 = ColorKt.Color(4293259256L);
    public static final long swatch165 = ColorKt.Color(15791359);
    public static final long swatch166 = ColorKt.Color(4294441210L);
    public static final long swatch167 = ColorKt.Color(4293980919L);
    public static final long swatch168 = ColorKt.Color(4292994800L);
    public static final long swatch169 = ColorKt.Color(4291218650L);
    public static final long swatch170 = ColorKt.Color(4289705669L);
    public static final long swatch171 = ColorKt.Color(4288060584L);
    public static final long swatch172 = ColorKt.Color(4287007638L);
    public static final long swatch173 = ColorKt.Color(4284178281L);
    public static final long swatch174 = ColorKt.Color(4281743680L);
    public static final long swatch175 = ColorKt.Color(4279769887L);
    public static final long swatch176 = ColorKt.Color(4293256677L);
    public static final long swatch177 = ColorKt.Color(4282006850L);
    public static final long swatch178 = ColorKt.Color(4280756523L);
    /**
     * swatch179 to swatch194 are not final, so code holding this class can reassign them at
     * runtime. The getters and themed lookups that read them return whatever value is current.
     */
    public static long swatch179 = ColorKt.Color(4294963441L);
    public static long swatch180 = ColorKt.Color(4294890968L);
    public static long swatch181 = ColorKt.Color(4294751162L);
    public static long swatch182 = ColorKt.Color(4294546076L);
    public static long swatch183 = ColorKt.Color(4294209661L);
    public static long swatch184 = ColorKt.Color(4293935956L);
    public static long swatch185 = ColorKt.Color(4292882753L);
    public static long swatch186 = ColorKt.Color(4289924635L);
    public static long swatch187 = ColorKt.Color(4293197551L);
    public static long swatch188 = ColorKt.Color(4289918927L);
    public static long swatch189 = ColorKt.Color(4287163313L);
    public static long swatch190 = ColorKt.Color(4284013454L);
    public static long swatch191 = ColorKt.Color(4282633340L);
    public static long swatch192 = ColorKt.Color(4279416944L);
    public static long swatch193 = ColorKt.Color(4278951005L);
    public static long swatch194 = ColorKt.Color(4278548550L);
    public static final long swatch195 = ColorKt.Color(4294965484L);
    public static final long swatch196 = ColorKt.Color(4294963151L);
    public static final long swatch197 = ColorKt.Color(4294960043L);
    public static final long swatch198 = ColorKt.Color(4294957964L);
    public static final long swatch199 = ColorKt.Color(4294758255L);
    public static final long swatch200 = ColorKt.Color(4294622785L);
    public static final long swatch201 = ColorKt.Color(4294618378L);
    public static final long swatch202 = ColorKt.Color(4294416393L);
    public static final long swatch203 = ColorKt.Color(4294438891L);
    public static final long swatch204 = ColorKt.Color(4292792780L);
    public static final long swatch205 = ColorKt.Color(4290554532L);
    public static final long swatch206 = ColorKt.Color(4288908163L);
    public static final long swatch207 = ColorKt.Color(4287393380L);
    public static final long swatch208 = ColorKt.Color(4286076233L);
    public static final long swatch209 = ColorKt.Color(4284564540L);
    public static final long swatch210 = ColorKt.Color(4283249711L);
    public static final long swatch211 = ColorKt.Color(4294177023L);
    public static final long swatch212 = ColorKt.Color(4293909503L);
    public static final long swatch213 = ColorKt.Color(4291870719L);
    public static final long swatch214 = ColorKt.Color(4289828860L);
    public static final long swatch215 = ColorKt.Color(4288116218L);
    public static final long swatch216 = ColorKt.Color(4286009074L);
    public static final long swatch217 = ColorKt.Color(4284955881L);
    public static final long swatch218 = ColorKt.Color(4283906226L);
    public static final long swatch219 = ColorKt.Color(4294963947L);
    public static final long swatch220 = ColorKt.Color(4294960342L);
    public static final long swatch221 = ColorKt.Color(4294954160L);
    public static final long swatch222 = ColorKt.Color(4294949009L);
    public static final long swatch223 = ColorKt.Color(4294943344L);
    public static final long swatch224 = ColorKt.Color(4294936391L);
    public static final long swatch225 = ColorKt.Color(4294735405L);
    public static final long swatch226 = ColorKt.Color(4292759578L);
    public static final long swatch227 = ColorKt.Color(4294504700L);
    public static final long swatch228 = ColorKt.Color(4294171130L);
    public static final long swatch229 = ColorKt.Color(4293836538L);
    public static final long swatch230 = ColorKt.Color(4293237239L);
    public static final long swatch231 = ColorKt.Color(4292507634L);
    public static final long swatch232 = ColorKt.Color(4290987235L);
    public static final long swatch233 = ColorKt.Color(4289609417L);
    public static final long swatch234 = ColorKt.Color(4288230834L);
    public static final long swatch235 = ColorKt.Color(4294963446L);
    public static final long swatch236 = ColorKt.Color(4294958827L);
    public static final long swatch237 = ColorKt.Color(4294952154L);
    public static final long swatch238 = ColorKt.Color(4294944197L);
    public static final long swatch239 = ColorKt.Color(4294936754L);
    public static final long swatch240 = ColorKt.Color(4294659208L);
    public static final long swatch241 = ColorKt.Color(4292880488L);
    public static final long swatch242 = ColorKt.Color(4290379852L);
    public static final long swatch243 = ColorKt.Color(4294439384L);
    public static final long swatch244 = ColorKt.Color(4294307275L);
    public static final long swatch245 = ColorKt.Color(4294637285L);
    public static final long swatch246 = ColorKt.Color(4290488413L);
    public static final long swatch247 = ColorKt.Color(4294769394L);
    public static final long swatch248 = ColorKt.Color(4294109374L);
    public static final long swatch249 = ColorKt.Color(4293911473L);
    public static final long swatch250 = ColorKt.Color(4293779364L);
    public static final long swatch251 = ColorKt.Color(4293581463L);
    public static final long swatch252 = ColorKt.Color(4293449354L);
    public static final long swatch253 = ColorKt.Color(4293251453L);
    public static final long swatch254 = ColorKt.Color(4294831344L);
    public static final long swatch255 = ColorKt.Color(4294760928L);
    public static final long swatch256 = ColorKt.Color(4294624977L);
    public static final long swatch257 = ColorKt.Color(4294554561L);
    public static final long swatch258 = ColorKt.Color(4294418354L);
    public static final long swatch259 = ColorKt.Color(4294282403L);
    public static final long swatch260 = ColorKt.Color(4294211987L);
    public static final long swatch261 = ColorKt.Color(4294076036L);
    public static final long swatch262 = ColorKt.Color(4294005620L);
    public static final long swatch263 = ColorKt.Color(4293869669L);
    public static final long swatch264 = ColorKt.Color(4279504962L);
    public static final long swatch265 = ColorKt.Color(4279637540L);
    public static final long swatch266 = ColorKt.Color(4284468720L);
    public static final long swatch267 = ColorKt.Color(0);
    public static final long swatch268 = ColorKt.Color(4293127167L);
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
    public static final long swatch276 = ColorKt.Color(4294831344L);
    public static final long swatch277 = ColorKt.Color(4294760928L);
    public static final long swatch278 = ColorKt.Color(4294624977L);
    public static final long swatch279 = ColorKt.Color(4294554561L);
    public static final long swatch280 = ColorKt.Color(4294418354L);
    public static final long swatch281 = ColorKt.Color(4294282403L);
    public static final long swatch282 = ColorKt.Color(4294211987L);
    public static final long swatch283 = ColorKt.Color(4294076036L);
    public static final long swatch284 = ColorKt.Color(4294005620L);
    public static final long swatch285 = ColorKt.Color(4293869669L);
    public static final long swatch286 = ColorKt.Color(4279504962L);
    public static final long swatch287 = ColorKt.Color(4294769394L);
    public static final long swatch288 = ColorKt.Color(4294637285L);
    public static final long swatch289 = ColorKt.Color(4294439384L);
    public static final long swatch290 = ColorKt.Color(4294307275L);
    public static final long swatch291 = ColorKt.Color(4294109374L);
    public static final long swatch292 = ColorKt.Color(4293911473L);
    public static final long swatch293 = ColorKt.Color(4293779364L);
    public static final long swatch294 = ColorKt.Color(4293581463L);
    public static final long swatch295 = ColorKt.Color(4293449354L);
    public static final long swatch296 = ColorKt.Color(4293251453L);
    /**
     * swatch297 to swatch300 can be reassigned, but swatch301 and swatch302 cannot, even though
     * all six share literals with swatch123 to swatch128.
     */
    public static long swatch297 = ColorKt.Color(4281282867L);
    public static long swatch298 = ColorKt.Color(4280427558L);
    public static long swatch299 = ColorKt.Color(4281875005L);
    public static long swatch300 = ColorKt.Color(4280164386L);
    public static final long swatch301 = ColorKt.Color(4283520348L);
    public static final long swatch302 = ColorKt.Color(4282072384L);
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
     * Colours of the pincode check line (AddressViewModel): green when delivery is possible, red
     * for an invalid pincode, orange when the pincode is not served, and the icon's own colour on
     * the dark (themed) and light (default) theme.
     */
    public static final long successColor = swatch192;
    public static final long errorColor = swatch184;
    public static final long unavailableColor = swatch202;
    public static final long themedIconColor = swatch001;
    public static final long defaultIconColor = swatch128;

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

    public static final long getSwatch138() {
        return swatch138;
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
     * Every getThemedColor method builds a new TbAppColor from two swatches and null, then picks
     * one with theme.isLight(). The name lists the indices in reverse: the field in the first
     * constructor slot is the second number in the name. A new TbAppColor is made on every call,
     * and theme must not be null.
     */
    public static final long getThemedColor139_167(Colors theme) {
        return new TbAppColor(swatch167, swatch139, null).color(theme.isLight());
    }

    public static final long getThemedColor148_168(Colors theme) {
        return new TbAppColor(swatch168, swatch148, null).color(theme.isLight());
    }

    public static final long getThemedColor140_169(Colors theme) {
        return new TbAppColor(swatch169, swatch140, null).color(theme.isLight());
    }

    public static final long getThemedColor147_170(Colors theme) {
        return new TbAppColor(swatch170, swatch147, null).color(theme.isLight());
    }

    public static final long getThemedColor146_171(Colors theme) {
        return new TbAppColor(swatch171, swatch146, null).color(theme.isLight());
    }

    public static final long getThemedColor145_172(Colors theme) {
        return new TbAppColor(swatch172, swatch145, null).color(theme.isLight());
    }

    public static final long getThemedColor142_173(Colors theme) {
        return new TbAppColor(swatch173, swatch142, null).color(theme.isLight());
    }

    public static final long getThemedColor144_174(Colors theme) {
        return new TbAppColor(swatch174, swatch144, null).color(theme.isLight());
    }

    public static final long getThemedColor027_219(Colors theme) {
        return new TbAppColor(swatch219, swatch027, null).color(theme.isLight());
    }

    public static final long getThemedColor028_220(Colors theme) {
        return new TbAppColor(swatch220, swatch028, null).color(theme.isLight());
    }

    public static final long getThemedColor030_222(Colors theme) {
        return new TbAppColor(swatch222, swatch030, null).color(theme.isLight());
    }

    public static final long getThemedColor032_224(Colors theme) {
        return new TbAppColor(swatch224, swatch032, null).color(theme.isLight());
    }

    public static final long getThemedColor033_225(Colors theme) {
        return new TbAppColor(swatch225, swatch033, null).color(theme.isLight());
    }

    public static final long getThemedColor034_226(Colors theme) {
        return new TbAppColor(swatch226, swatch034, null).color(theme.isLight());
    }

    public static final long getThemedColor101_245(Colors theme) {
        return new TbAppColor(swatch245, swatch101, null).color(theme.isLight());
    }

    public static final long getThemedColor077_227(Colors theme) {
        return new TbAppColor(swatch227, swatch077, null).color(theme.isLight());
    }

    public static final long getThemedColor079_229(Colors theme) {
        return new TbAppColor(swatch229, swatch079, null).color(theme.isLight());
    }

    public static final long getThemedColor082_232(Colors theme) {
        return new TbAppColor(swatch232, swatch082, null).color(theme.isLight());
    }

    /**
     * The first-slot fields from swatch179 to swatch186 are non-final. Reassigning them changes
     * the result of these lookups from then on.
     */
    public static final long getThemedColor045_179(Colors theme) {
        return new TbAppColor(swatch179, swatch045, null).color(theme.isLight());
    }

    public static final long getThemedColor046_180(Colors theme) {
        return new TbAppColor(swatch180, swatch046, null).color(theme.isLight());
    }

    public static final long getThemedColor047_181(Colors theme) {
        return new TbAppColor(swatch181, swatch047, null).color(theme.isLight());
    }

    public static final long getThemedColor048_182(Colors theme) {
        return new TbAppColor(swatch182, swatch048, null).color(theme.isLight());
    }

    public static final long getThemedColor049_183(Colors theme) {
        return new TbAppColor(swatch183, swatch049, null).color(theme.isLight());
    }

    public static final long getThemedColor035_156(Colors theme) {
        return new TbAppColor(swatch156, swatch035, null).color(theme.isLight());
    }

    public static final long getThemedColor036_157(Colors theme) {
        return new TbAppColor(swatch157, swatch036, null).color(theme.isLight());
    }

    public static final long getThemedColor037_158(Colors theme) {
        return new TbAppColor(swatch158, swatch037, null).color(theme.isLight());
    }

    public static final long getThemedColor038_159(Colors theme) {
        return new TbAppColor(swatch159, swatch038, null).color(theme.isLight());
    }

    public static final long getThemedColor039_160(Colors theme) {
        return new TbAppColor(swatch160, swatch039, null).color(theme.isLight());
    }

    public static final long getThemedColor040_161(Colors theme) {
        return new TbAppColor(swatch161, swatch040, null).color(theme.isLight());
    }

    public static final long getThemedColor041_162(Colors theme) {
        return new TbAppColor(swatch162, swatch041, null).color(theme.isLight());
    }

    public static final long getThemedColor042_163(Colors theme) {
        return new TbAppColor(swatch163, swatch042, null).color(theme.isLight());
    }

    public static final long getThemedColor085_203(Colors theme) {
        return new TbAppColor(swatch203, swatch085, null).color(theme.isLight());
    }

    public static final long getThemedColor089_207(Colors theme) {
        return new TbAppColor(swatch207, swatch089, null).color(theme.isLight());
    }

    public static final long getThemedColor090_208(Colors theme) {
        return new TbAppColor(swatch208, swatch090, null).color(theme.isLight());
    }

    public static final long getThemedColor091_209(Colors theme) {
        return new TbAppColor(swatch209, swatch091, null).color(theme.isLight());
    }

    public static final long getThemedColor150_271(Colors theme) {
        return new TbAppColor(swatch271, swatch150, null).color(theme.isLight());
    }

    public static final long getThemedColor124_178(Colors theme) {
        return new TbAppColor(swatch178, swatch124, null).color(theme.isLight());
    }

    /**
     * swatch187 to swatch194 are likewise non-final, so these results follow any reassignment.
     */
    public static final long getThemedColor061_187(Colors theme) {
        return new TbAppColor(swatch187, swatch061, null).color(theme.isLight());
    }

    public static final long getThemedColor062_188(Colors theme) {
        return new TbAppColor(swatch188, swatch062, null).color(theme.isLight());
    }

    public static final long getThemedColor063_189(Colors theme) {
        return new TbAppColor(swatch189, swatch063, null).color(theme.isLight());
    }

    public static final long getThemedColor064_190(Colors theme) {
        return new TbAppColor(swatch190, swatch064, null).color(theme.isLight());
    }

    public static final long getThemedColor065_191(Colors theme) {
        return new TbAppColor(swatch191, swatch065, null).color(theme.isLight());
    }

    public static final long getThemedColor066_192(Colors theme) {
        return new TbAppColor(swatch192, swatch066, null).color(theme.isLight());
    }

    public static final long getThemedColor067_193(Colors theme) {
        return new TbAppColor(swatch193, swatch067, null).color(theme.isLight());
    }

    public static final long getThemedColor068_194(Colors theme) {
        return new TbAppColor(swatch194, swatch068, null).color(theme.isLight());
    }

    public static final long getThemedColor141_166(Colors theme) {
        return new TbAppColor(swatch166, swatch141, null).color(theme.isLight());
    }

    public static final long getThemedColor143_175(Colors theme) {
        return new TbAppColor(swatch175, swatch143, null).color(theme.isLight());
    }

    public static final long getThemedColor050_184(Colors theme) {
        return new TbAppColor(swatch184, swatch050, null).color(theme.isLight());
    }

    public static final long getThemedColor051_185(Colors theme) {
        return new TbAppColor(swatch185, swatch051, null).color(theme.isLight());
    }

    public static final long getThemedColor052_186(Colors theme) {
        return new TbAppColor(swatch186, swatch052, null).color(theme.isLight());
    }

    public static final long getThemedColor112_254(Colors theme) {
        return new TbAppColor(swatch254, swatch112, null).color(theme.isLight());
    }

    public static final long getThemedColor119_263(Colors theme) {
        return new TbAppColor(swatch263, swatch119, null).color(theme.isLight());
    }

    public static final long getThemedColor069_211(Colors theme) {
        return new TbAppColor(swatch211, swatch069, null).color(theme.isLight());
    }

    public static final long getThemedColor070_212(Colors theme) {
        return new TbAppColor(swatch212, swatch070, null).color(theme.isLight());
    }

    public static final long getThemedColor071_213(Colors theme) {
        return new TbAppColor(swatch213, swatch071, null).color(theme.isLight());
    }

    public static final long getThemedColor072_214(Colors theme) {
        return new TbAppColor(swatch214, swatch072, null).color(theme.isLight());
    }

    public static final long getThemedColor073_215(Colors theme) {
        return new TbAppColor(swatch215, swatch073, null).color(theme.isLight());
    }

    public static final long getThemedColor074_216(Colors theme) {
        return new TbAppColor(swatch216, swatch074, null).color(theme.isLight());
    }

    public static final long getThemedColor075_217(Colors theme) {
        return new TbAppColor(swatch217, swatch075, null).color(theme.isLight());
    }

    public static final long getThemedColor053_195(Colors theme) {
        return new TbAppColor(swatch195, swatch053, null).color(theme.isLight());
    }

    public static final long getThemedColor054_196(Colors theme) {
        return new TbAppColor(swatch196, swatch054, null).color(theme.isLight());
    }

    public static final long getThemedColor055_197(Colors theme) {
        return new TbAppColor(swatch197, swatch055, null).color(theme.isLight());
    }

    public static final long getThemedColor056_198(Colors theme) {
        return new TbAppColor(swatch198, swatch056, null).color(theme.isLight());
    }

    public static final long getThemedColor057_199(Colors theme) {
        return new TbAppColor(swatch199, swatch057, null).color(theme.isLight());
    }

    public static final long getThemedColor058_200(Colors theme) {
        return new TbAppColor(swatch200, swatch058, null).color(theme.isLight());
    }

    public static final long getThemedColor059_201(Colors theme) {
        return new TbAppColor(swatch201, swatch059, null).color(theme.isLight());
    }

    public static final long getThemedColor060_202(Colors theme) {
        return new TbAppColor(swatch202, swatch060, null).color(theme.isLight());
    }

    /**
     * The chooseColor methods skip TbAppColor. The first number in the name is returned when
     * theme.isLight() is true, the second otherwise. theme must not be null.
     */
    public static final long chooseColor167_174(Colors theme) {
        return theme.isLight() ? swatch167 : swatch174;
    }

    public static final long chooseColor171_167(Colors theme) {
        return theme.isLight() ? swatch171 : swatch167;
    }

    public static final long chooseColor173_167(Colors theme) {
        return theme.isLight() ? swatch173 : swatch167;
    }

    public static final long chooseColor272_152(Colors theme) {
        return theme.isLight() ? swatch272 : swatch152;
    }

    public static final long chooseColor173_169(Colors theme) {
        return theme.isLight() ? swatch173 : swatch169;
    }

    /**
     * Both branches pass a long literal to ColorKt.Color(long) rather than a palette field, so palette edits do
     * not affect this method.
     */
    public static final long chooseColorFF636363_FF181717(Colors theme) {
        return ColorKt.Color(theme.isLight() ? 4284703587L : 4279768855L);
    }

    public static final long chooseColor168_173(Colors theme) {
        return theme.isLight() ? swatch168 : swatch173;
    }

    public static final long chooseColor167_301(Colors theme) {
        return theme.isLight() ? swatch167 : swatch301;
    }

    /**
     * The dark branch uses the same literal as swatch151 but calls ColorKt.Color(long) on it directly, so
     * changing swatch151 does not change this result.
     */
    public static final long chooseColor172_FF9398A3(Colors theme) {
        return theme.isLight() ? swatch172 : ColorKt.Color(4287862947L);
    }

    public static final long chooseColor274_155(Colors theme) {
        return theme.isLight() ? swatch274 : swatch155;
    }

    public static final long chooseColor307_301(Colors theme) {
        return theme.isLight() ? swatch307 : swatch301;
    }

    public static final long chooseColor308_302(Colors theme) {
        return theme.isLight() ? swatch308 : swatch302;
    }

    /**
     * This reads the non-final swatch305 and swatch299, so it returns their current values, not
     * the values set at class init.
     */
    public static final long chooseColor305_299(Colors theme) {
        return theme.isLight() ? swatch305 : swatch299;
    }

    /**
     * swatch306 and swatch300 are both non-final, so this result follows any reassignment of
     * either.
     */
    public static final long chooseColor306_300(Colors theme) {
        return theme.isLight() ? swatch306 : swatch300;
    }

    public static final long chooseColor001_183(Colors theme) {
        return theme.isLight() ? swatch001 : swatch183;
    }

    /**
     * The light branch is an inline literal; the dark branch follows swatch296.
     */
    public static final long chooseColorFF998840_296(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4288251968L) : swatch296;
    }

    public static final long chooseColor273_154(Colors theme) {
        return theme.isLight() ? swatch273 : swatch154;
    }

    /**
     * The dark branch reads the non-final swatch297.
     */
    public static final long chooseColor166_297(Colors theme) {
        return theme.isLight() ? swatch166 : swatch297;
    }

    /**
     * Tints of the UI kit's icons and labels: the calendar's close cross, the search field's clear
     * button and search icon, and the card's "Update" label and "File Upload" icon.
     */
    public static final long closeIconTint() {
        return swatch173;
    }

    public static final long crossIconColor() {
        return swatch171;
    }

    public static final long searchIconTint(Colors theme) {
        return theme.isLight() ? swatch172 : swatch147;
    }

    public static final long updateTextColor() {
        return swatch161;
    }

    public static final long fileUploadIconTint() {
        return swatch161;
    }

    /**
     * The colour of the dividers between list rows: a light grey on light backgrounds, a dark
     * grey on dark ones.
     */
    public static final long dividerColor(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4292927712L) : ColorKt.Color(4282006074L);
    }

    /**
     * The theme's text colour: the app theme's text on the background, light or dark.
     */
    public static final long textColor(Colors theme) {
        return theme.isLight() ? TbAppColorKt.getPrimary008() : TbAppColorKt.getPrimary015();
    }

    /**
     * Secondary text (captions, hints under a title): a mid grey on light backgrounds, a light
     * grey on dark ones. secondaryText is the same colour under the other name its callers use.
     */
    public static final long secondaryTextColor(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4284178281L) : ColorKt.Color(4291218650L);
    }

    public static final long secondaryText(Colors theme) {
        return secondaryTextColor(theme);
    }

    /**
     * The theme's primary colour, the tint of icons drawn on the surface (onSurface) and the
     * subtitle colour (the secondary text colour), under the names the EMI and card composables
     * read them by.
     */
    public static final long primaryColor(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long iconTint(Colors theme) {
        return ColorValues.onSurface(theme);
    }

    public static final long subtitleColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    /**
     * The two colours of the EMI payment alerts' rupee icons: reds for a failed or processing
     * payment, ambers for an upcoming one.
     */
    public static final long paymentAlertFirstColor() {
        return swatch050;
    }

    public static final long paymentAlertSecondColor() {
        return swatch052;
    }

    public static final long emiAlertFirstColor() {
        return swatch057;
    }

    public static final long emiAlertSecondColor() {
        return swatch059;
    }

    /**
     * The numbered step badges of the bottom sheets: the text takes the light theme's text colour
     * on a light grey chip; in dark mode the chip is the dark divider grey.
     */
    public static final long badgeTextColor() {
        return TbAppColorKt.getPrimary008();
    }

    public static final long darkBadgeBackground() {
        return ColorKt.Color(4282006074L);
    }

    /**
     * The course card ribbon when its colour string does not parse: the theme's primary colour; its
     * folded corner is drawn in black (at 0.6 alpha by the caller).
     */
    public static final long badgeBackground(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long badgeCornerColor() {
        return ColorKt.Color(4278190080L);
    }

    /**
     * The two ends of the red horizontal gradient background.
     */
    public static final long getRedGradientStart() {
        return swatch184;
    }

    /**
     * The purchased-goal row's colours: the radio button's selected colour (the theme's primary),
     * its unselected grey (the secondary text greys of the light and dark themes), the two greens
     * of the "active" badge gradient and the expiry line's subtitle colour (the secondary text).
     */
    public static final long selectedAccent(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long unselectedLight() {
        return ColorKt.Color(4284178281L);
    }

    public static final long unselectedDark() {
        return ColorKt.Color(4291218650L);
    }

    public static final long badgeGradientStart() {
        return swatch192;
    }

    public static final long badgeGradientEnd() {
        return swatch193;
    }

    public static final long subtitleText(Colors theme) {
        return secondaryTextColor(theme);
    }

    /**
     * The companion product card's tag ribbon: the red horizontal gradient with white text.
     */
    public static final long getRibbonGradientStart() {
        return getRedGradientStart();
    }

    public static final long getRibbonGradientEnd() {
        return getRedGradientEnd();
    }

    public static final long getRibbonContentColor() {
        return swatch001;
    }

    public static final long getRedGradientEnd() {
        return swatch186;
    }

    /**
     * Returns null instead of throwing when value cannot be parsed. Since any Exception is caught,
     * a null or unrecognized string gives null rather than an error.
     */
    public static final androidx.compose.ui.graphics.Color parseColorOrNull(String value) {
        androidx.compose.ui.graphics.Color color = null;
        try {
            // Color.parseColor returns a packed int, which ColorKt.Color takes before it is boxed.
            color = ColorValues.box(ColorKt.Color(Color.parseColor(value)));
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
        androidx.compose.ui.graphics.Color color = parseColorOrNull(value);
        return color != null ? ColorValues.unbox(color) : swatch175;
    }

    /**
     * The pass-pitch card (app.talnevik.pitch.PlanPassPitchKt): the highlighted card's border (the
     * app's cyan), the radio button's selected colour (the theme's primary, as selectedAccent) and
     * unselected grey (as unselectedLight), and the savings line's green text and background in the
     * light and dark themes (the status greens of theme.ThemeTokens).
     */
    public static final long passHighlightBorder() {
        return ColorKt.Color(4278898932L);
    }

    public static final long radioSelected(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long radioUnselected() {
        return unselectedLight();
    }

    public static final long savingsText(Colors theme) {
        return ColorKt.Color(4281236786L);
    }

    public static final long savingsTextDark() {
        return ColorKt.Color(4286695300L);
    }

    public static final long savingsBackground(Colors theme) {
        return ColorKt.Color(4293457385L);
    }

    public static final long savingsBackgroundDark() {
        return ColorKt.Color(4279974431L);
    }

    // The EMI how-it-works sheet's colours (ValbeMexHowItWorksSheetKt), taken from the palette's
    // existing accents, neutrals and text colours.
    public static final long stepCircle(Colors theme) {
        return selectedAccent(theme);
    }

    public static final long stepLine(Colors theme) {
        return dividerColor(theme);
    }

    public static final long headerBackgroundDark() {
        return darkBadgeBackground();
    }

    public static final long headerBackground(Colors theme) {
        return ColorValues.background(theme);
    }

    public static final long titleDark() {
        return unselectedDark();
    }

    public static final long titleLight() {
        return TbAppColorKt.getPrimary008();
    }

    public static final long borderDark() {
        return ColorKt.Color(4282006074L);
    }

    public static final long borderLight() {
        return ColorKt.Color(4292927712L);
    }

    public static final long divider(Colors theme) {
        return dividerColor(theme);
    }

    public static final long ctaBackground(Colors theme) {
        return KitValues.primary(theme);
    }

    /**
     * The mentorship launcher card: the mentor's name in white on its dark grey pill (swatch139),
     * the card's border (the divider grey) and fill (the theme's surface), the highlighted task
     * count and the button (the theme's primary colour).
     */
    public static final long labelTextColor() {
        return swatch001;
    }

    public static final long cardBorderColor(Colors theme) {
        return dividerColor(theme);
    }

    // The shadow under the pitch cards: the theme's onSurface (dark under light cards, light under dark ones).
    public static final long cardShadowColor(Colors theme) {
        return ColorValues.onSurface(theme);
    }

    public static final long cardBackgroundColor(Colors theme) {
        return KitValues.surface(theme);
    }

    // The educator's free-lesson card (app/educator/bio/LessonsCardUiKt): the instructor's name on a
    // dark band over the photo, and the subject tag in the theme's primary colour on a faint tint of it.
    public static final long facultyNameBackground() {
        return ColorKt.Color(4280428595L);
    }

    public static final long facultyNameText() {
        return ColorKt.Color(4294967295L);
    }

    public static final long subjectTagBackground(Colors theme) {
        return ColorValues.copyAlpha(KitValues.primary(theme), 0.1F);
    }

    public static final long subjectTagText(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long highlightColor(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long buttonColor(Colors theme) {
        return KitValues.primary(theme);
    }

    /**
     * swatch006 and swatch198 for the given theme, as the Kotlin screens read them
     * (ColorPalette.swatch006(MaterialTheme.colors)): swatch006 is the same in both themes,
     * swatch198 is its themed pair (getThemedColor056_198).
     */
    public static final long swatch006(Colors theme) {
        return swatch006;
    }

    public static final long swatch198(Colors theme) {
        return getThemedColor056_198(theme);
    }

    // Post-purchase screen's collapsing toolbar (WelriRaPostPurchaseScreenKt): the solid toolbar
    // colour once scrolled (#2F3133, the dark header's first gradient colour), its content colour
    // (white), and the content colour over the light header (#2F3133).
    public static final long getToolbarColor() {
        return ColorKt.Color(4281282867L);
    }

    public static final long getToolbarContentColor() {
        return ColorKt.Color(4294967295L);
    }

    public static final long getTopContentColorLight() {
        return ColorKt.Color(4281282867L);
    }

    // swatch062 and swatch195 for the given theme (the decompiled Java's ui.app_theme.InfoKt
    // swatch062(colors) / ColorPalette.swatch195(colors)): their themed pairs, as swatch198 above.
    public static final long swatch062(Colors theme) {
        return getThemedColor062_188(theme);
    }

    public static final long swatch195(Colors theme) {
        return getThemedColor053_195(theme);
    }

    // swatch200 and swatch202 for the given theme (ColorPalette.swatch200(colors) as the decompiled
    // Java calls it): their themed pairs, as swatch198 above.
    public static final long swatch200(Colors theme) {
        return getThemedColor058_200(theme);
    }

    public static final long swatch202(Colors theme) {
        return getThemedColor060_202(theme);
    }

    // Text in the themed swatch196: the 054/196 pair the other way round from the background pair
    // above (whose light swatch196 is the Pro card's own fill), so the text reads on its card.
    public static final long swatch196(Colors theme) {
        return new TbAppColor(swatch054, swatch196, null).color(theme.isLight());
    }

    // The Pass Elite post-purchase header's "Total Tests" label (border and background) and its
    // "Free Tests" text: the card border (swatch202), the theme's surface and the label colour
    // (swatch195) of the same header.
    public static final long totalTestsBorderColor(Colors theme) {
        return swatch202(theme);
    }

    public static final long totalTestsBackgroundColor(Colors theme) {
        return KitValues.surface(theme);
    }

    public static final long calviVikTextColor(Colors theme) {
        return swatch195(theme);
    }

    // swatch027 and swatch037 for the given theme (ColorPalette.swatch027(colors) as the decompiled
    // instructor cards call it): their themed pairs, as swatch198 above.
    public static final long swatch027(Colors theme) {
        return getThemedColor027_219(theme);
    }

    public static final long swatch037(Colors theme) {
        return getThemedColor037_158(theme);
    }

    // swatch203, 063, 059, 041, 038, 054, 048 and 199 for the given theme (ColorPalette.swatchNNN(colors) as
    // the mentorship overview's Java composables call them): their themed pairs, as swatch198 above.
    public static final long swatch203(Colors theme) {
        return getThemedColor085_203(theme);
    }

    public static final long swatch063(Colors theme) {
        return getThemedColor063_189(theme);
    }

    public static final long swatch059(Colors theme) {
        return getThemedColor059_201(theme);
    }

    public static final long swatch041(Colors theme) {
        return getThemedColor041_162(theme);
    }

    public static final long swatch038(Colors theme) {
        return getThemedColor038_159(theme);
    }

    public static final long swatch054(Colors theme) {
        return getThemedColor054_196(theme);
    }

    public static final long swatch048(Colors theme) {
        return getThemedColor048_182(theme);
    }

    public static final long swatch199(Colors theme) {
        return getThemedColor057_199(theme);
    }

    // The weekly leaderboard's colours (WeeklyLeaderboardComposeUIKt), each the nearest palette
    // colour by name and role: the podium's gold (swatch202, the rank-1 shadow's own #F69809),
    // silver (swatch145, rank 2's gradient start #C6CCDA) and bronze (swatch030); rows and buttons
    // on the dark theme in the dark greys, on the light theme in white; borders and dividers in the
    // divider grey; the accent and the user's own ring in the theme's primary colour.
    public static final long primaryRingColor() {
        return swatch202;
    }

    public static final long secondaryRingColor(Colors theme) {
        return theme.isLight() ? swatch145 : swatch170;
    }

    public static final long tertiaryRingColor(Colors theme) {
        return swatch030;
    }

    public static final long firstRankRingColor(Colors theme) {
        return primaryRingColor();
    }

    public static final long secondRankRingColor(Colors theme) {
        return secondaryRingColor(theme);
    }

    public static final long thirdRankRingColor(Colors theme) {
        return tertiaryRingColor(theme);
    }

    public static final long selfRingColor(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long gradientStartColor() {
        return swatch201;
    }

    public static final long gradientEndColor() {
        return swatch202;
    }

    public static final long secondShadowColor() {
        return swatch145;
    }

    public static final long thirdShadowColor() {
        return swatch030;
    }

    public static final long rankFontColor(Colors theme) {
        return swatch001;
    }

    public static final long secondaryRankFontColor(Colors theme) {
        return swatch128;
    }

    public static final long darkHighlightColor() {
        return swatch127;
    }

    public static final long lightHighlightColor() {
        return swatch156;
    }

    public static final long darkRowBackground() {
        return swatch128;
    }

    public static final long darkButtonBackground() {
        return swatch128;
    }

    public static final long lightSurfaceColor() {
        return swatch001;
    }

    public static final long lightCardSurfaceColor() {
        return swatch001;
    }

    public static final long darkCardSurfaceColor(Colors theme) {
        return KitValues.surface(theme);
    }

    public static final long leadersDividerColor(Colors theme) {
        return dividerColor(theme);
    }

    public static final long borderColor(Colors theme) {
        return dividerColor(theme);
    }

    public static final long noDataDividerColor() {
        return swatch176;
    }

    public static final long accentColor(Colors theme) {
        return KitValues.primary(theme);
    }

    public static final long streakTextColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    // swatch001, 003, 005, 024, 029, 035 and 073 for the given theme (ColorPalette.swatchNNN(colors) as the
    // mentorship submit sheet's Java composable calls them): their themed pairs where one exists
    // (chooseColor001_183, getThemedColor035_156, getThemedColor073_215), else the swatch itself, as
    // swatch006 above.
    public static final long swatch001(Colors theme) {
        return chooseColor001_183(theme);
    }

    public static final long swatch003(Colors theme) {
        return swatch003;
    }

    public static final long swatch005(Colors theme) {
        return swatch005;
    }

    public static final long swatch024(Colors theme) {
        return swatch024;
    }

    public static final long swatch029(Colors theme) {
        return swatch029;
    }

    public static final long swatch035(Colors theme) {
        return getThemedColor035_156(theme);
    }

    public static final long swatch073(Colors theme) {
        return getThemedColor073_215(theme);
    }

    // The default track colour of the kit's CircularProgressIndicatorWithText (ui.components.ProgressBarsKt):
    // the same themed swatch001 as CircularNextButtonWithProgressIndicator's track there.
    public static final long progressTrack(Colors theme) {
        return swatch001(theme);
    }

    // swatch019 for the given theme (ColorPalette.swatch019(colors) as the test-strip Java composable calls
    // it): no themed pair exists, so the swatch itself, as swatch003 above.
    public static final long swatch019(Colors theme) {
        return swatch019;
    }

    // The background of the pass-pro sticky strip (app.ui.custom.TalneVikBottomStickyStripKt): the same
    // swatch139 as the elite sticky strip beside it (WelriRaBottomStickyStripKt).
    public static final long stickyStripBackground() {
        return swatch139;
    }

    // The text on a filled (primary) button, under the names the pitch, renew and analysis buttons
    // read it by (buttonTextColor(), getButtonTextColor()): white, swatch001, as labelTextColor.
    public static final long buttonTextColor() {
        return swatch001;
    }

    public static final long getButtonTextColor() {
        return swatch001;
    }

    // White (swatch001), as the Pass Elite intro button reads it.
    public static final long getWhite() {
        return swatch001;
    }

    // Section and screen titles (the plan comparison and FAQ titles, the masterclass section header):
    // the theme's text colour.
    public static final long titleColor(Colors theme) {
        return textColor(theme);
    }

    public static final long sectionHeaderTextColor(Colors theme) {
        return textColor(theme);
    }

    // Headings (the quick-access section's "What are you looking for"): the theme's text colour.
    public static final long headingColor(Colors theme) {
        return textColor(theme);
    }

    // The test-series-for-you card's colours: the logo's ring in the border colour, the "N Total
    // Tests" count and the language line in the secondary text colour, the " | " separator in the
    // divider colour and the free-test count in the success green.
    public static final long iconBorderColor(Colors theme) {
        return borderColor(theme);
    }

    public static final long totalTestsColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    public static final long separatorColor(Colors theme) {
        return dividerColor(theme);
    }

    public static final long calviVikColor(Colors theme) {
        return successColor;
    }

    public static final long languageTextColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    // The pass's pending-payment card: its shadow in the card shadow colour, the struck-out old
    // price and the coupon label in the secondary text colour, the footer row on the header
    // background.
    public static final long shadowColor(Colors theme) {
        return cardShadowColor(theme);
    }

    public static final long oldPriceColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    public static final long couponLabelColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    public static final long footerBackground(Colors theme) {
        return headerBackground(theme);
    }

    // The grey blocks of a loading placeholder: the theme's divider grey.
    public static final long placeholderColor(Colors theme) {
        return dividerColor(theme);
    }

    // The hint in a comment field: the theme's secondary text colour.
    public static final long commentHintColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    public static final long headerTextColor(Colors theme) {
        return textColor(theme);
    }

    // swatch136 and swatch194 as the decompiled Java button labels and icons read them
    // (ColorPalette.swatch194()): the swatches themselves.
    public static final long swatch136() {
        return swatch136;
    }

    public static final long swatch194() {
        return swatch194;
    }

    // The Pass Pro pitch's "Also includes" label (app/talnevik/header/TalneVikHeaderPitchKt): its text, swatch189
    // itself, on swatch014 for the given theme, a pill the mint reads on: the theme's text colour in the light
    // theme, its surface in the dark one.
    public static final long swatch189() {
        return swatch189;
    }

    public static final long swatch014(Colors theme) {
        return theme.isLight() ? ColorValues.onBackground(theme) : KitValues.surface(theme);
    }

    // swatch025 and swatch034 for the given theme (ColorPalette.swatchNNN(colors) as the section-selection
    // headings of the test-instructions screen call them): swatch034's themed pair (getThemedColor034_226);
    // swatch025 has none, so the swatch itself, as swatch003 above.
    public static final long swatch025(Colors theme) {
        return swatch025;
    }

    public static final long swatch034(Colors theme) {
        return getThemedColor034_226(theme);
    }
    // added for w7
    /** Background behind a small pack icon: the card surface of the current theme. */
    public static final long getIconBackgroundColor(Colors theme) {
        return cardBackgroundColor(theme);
    }
    // added for w9
    // The filled rating star: amber in both themes.
    public static final long getRatingStarColor(Colors theme) {
        return swatch201;
    }

    // An empty rating star: light grey.
    public static final long getEmptyStarColor() {
        return swatch176;
    }
    // added for w7
    /** Start of the light pitch-card gradient: the light card surface. */
    public static final long lightGradientStart() {
        return lightCardSurfaceColor();
    }

    /** Start of the dark pitch-card gradient: the dark highlight grey. */
    public static final long darkGradientStart() {
        return darkHighlightColor();
    }

    /** Highlighted words inside a line of text: the theme's highlight colour. */
    public static final long highlightTextColor(Colors theme) {
        return highlightColor(theme);
    }

    /** Filled call-to-action background: the palette's primary colour, the same in both themes. */
    public static final long buttonBackground() {
        return TbAppColorKt.getPrimary001();
    }
    // added for w9
    // Strength levels (weak, average, strong, neutral) for the preparation-assessment strength bars:
    // a pale tint in the light theme and a deep shade in the dark one; red, amber, green and grey.
    public static final long weakBackground(Colors theme) {
        return theme.isLight() ? swatch179 : swatch045;
    }

    public static final long averageBackground(Colors theme) {
        return theme.isLight() ? swatch195 : swatch053;
    }

    public static final long strongBackground(Colors theme) {
        return theme.isLight() ? swatch187 : swatch061;
    }

    public static final long neutralBackground(Colors theme) {
        return theme.isLight() ? swatch143 : swatch123;
    }

    public static final long weakBackgroundDefault() {
        return swatch179;
    }

    public static final long averageBackgroundDefault() {
        return swatch195;
    }

    public static final long strongBackgroundDefault() {
        return swatch187;
    }

    public static final long neutralBackgroundDefault() {
        return swatch143;
    }

    public static final long neutralBackgroundLight() {
        return swatch143;
    }

    public static final long neutralBackgroundDark() {
        return swatch123;
    }

    // Strength accents, from very weak (deep red) to very strong (deep green); neutral is grey.
    public static final long veryWeakAccent(Colors theme) {
        return theme.isLight() ? swatch186 : swatch184;
    }

    public static final long weakAccent(Colors theme) {
        return theme.isLight() ? swatch184 : swatch050;
    }

    public static final long averageAccent(Colors theme) {
        return theme.isLight() ? swatch202 : swatch200;
    }

    public static final long strongAccent(Colors theme) {
        return theme.isLight() ? swatch192 : swatch066;
    }

    public static final long veryStrongAccent(Colors theme) {
        return theme.isLight() ? swatch194 : swatch190;
    }

    public static final long neutralAccent(Colors theme) {
        return theme.isLight() ? swatch147 : swatch150;
    }

    public static final long veryWeakAccentDefault() {
        return swatch186;
    }

    public static final long weakAccentDefault() {
        return swatch184;
    }

    public static final long averageAccentDefault() {
        return swatch202;
    }

    public static final long strongAccentDefault() {
        return swatch192;
    }

    public static final long veryStrongAccentDefault() {
        return swatch194;
    }

    public static final long neutralAccentDefault() {
        return swatch147;
    }
    // added for w9
    // The colour of a call to action (the chapter card's practice/start label and button): the theme's accent.
    public static final long actionColor(Colors theme) {
        return accentColor(theme);
    }

    // The band behind a chapter's compliment line: a pale amber tint, a deep amber shade in the dark theme.
    public static final long complimentBackground(Colors theme) {
        return theme.isLight() ? swatch195 : swatch053;
    }
    // added for w9
    // Skill evaluation bars (analysis/ui/DetailEvaluationKt): the bar's track, the bar by tag (Low red,
    // Medium amber, any other tag green) and the tag's label.
    public static final long progressTrackColor() {
        return swatch142;
    }

    public static final long lowTagColor(Colors theme) {
        return theme.isLight() ? swatch184 : swatch050;
    }

    public static final long mediumTagColor() {
        return swatch202;
    }

    public static final long defaultTagColor() {
        return swatch192;
    }

    public static final long tagTextColor(Colors theme) {
        return secondaryTextColor(theme);
    }
    // added for w9
    // Course-module assignment cards (normera/NormeRaUiComponentKt): the MAJOR/MINOR tag backgrounds (deep
    // orange and green, under the theme's onSecondary text), the status label, and the date colours.
    public static final long majorTagBackground(Colors theme) {
        return theme.isLight() ? swatch010 : swatch009;
    }

    public static final long minorTagBackground(Colors theme) {
        return theme.isLight() ? swatch136 : swatch066;
    }

    public static final long statusLabelColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    public static final long upcomingDeadlineColor(Colors theme) {
        return theme.isLight() ? swatch184 : swatch050;
    }

    public static final long dueDateColor(Colors theme) {
        return secondaryTextColor(theme);
    }

    // The subject-wise study plan list (studyplan.subjectwise.ui.SubjectFilterListUiComponentKt): its
    // dividers in the light and dark divider greys of dividerColor, a chapter card on the dark theme
    // in the dark grey pill colour (swatch139), the progress track in the divider greys and the
    // progress itself in the theme's accent.
    public static final long lightDivider() {
        return ColorKt.Color(4292927712L);
    }

    public static final long darkDivider() {
        return ColorKt.Color(4282006074L);
    }

    public static final long darkChapterBackground() {
        return swatch139;
    }

    public static final long lightProgressTrack() {
        return lightDivider();
    }

    public static final long darkProgressTrack() {
        return darkDivider();
    }

    public static final long progressColor(Colors theme) {
        return accentColor(theme);
    }

    // The tests tab's scholarship pager: the theme's pale header colour, the "NEW" tag's corner and
    // background, and the muted and emphasised text of its cards.
    public static final long swatch050(Colors theme) {
        return theme.isLight() ? swatch050 : swatch184;
    }

    public static final long newTagCorner(Colors theme) {
        return ColorKt.Color(4288488221L);
    }

    public static final long newTagBackground(Colors theme) {
        return ColorKt.Color(4293212469L);
    }

    public static final long mutedColor(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4285756278L) : ColorKt.Color(4289769648L);
    }

    public static final long emphasisColor(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4280229663L) : ColorKt.Color(4294967295L);
    }
    // added for analysis31
    // The subject analysis card (app/feedback/SubjectAnalysisCardKt): the status line under a subject's score, a light
    // grey (a mid grey in the dark theme), and the footer band of a subject with no analysis yet.
    public static final long tertiaryTextColor(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4288585374L) : ColorKt.Color(4285361517L);
    }

    public static final long emptyStateBackground(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4294309365L) : ColorKt.Color(4280821800L);
    }

    // The preparation assessment pitch card (app/testseries/pitch/PreparationAssessmentPitchKt): the first stop of its
    // gradient (the pitch-card gradient start of the theme) and its second stop in the dark theme.
    public static final long cardGradientStart(Colors theme) {
        return theme.isLight() ? lightGradientStart() : darkGradientStart();
    }

    public static final long cardGradientDark() {
        return darkHighlightColor();
    }

    // The goal landing's card tint (zaldatia/ui/StudyPlanDownloadKt: the study-plan card's dark gradient starts
    // with it at 12% where the light card starts pink; goalselection/ExploreSimilarPacksListKt fades it out): the red gradient start.
    public static final long gradientColor() {
        return getRedGradientStart();
    }

    // The pass-pro name in the goal pitches' pass line (app/composables/PassOrTalneVikFreeWithGoalPitchKt): the pass plan
    // cards' brand colour (swatch006, as theme.AppColors.brandPrimary) on the light theme and, on the dark theme, the gold
    // that the pass-pro pitch (app/analysis/attempts/TalneVikPitchVHKt) draws its dark highlight in.
    public static final long getTalneVikTextLight() {
        return swatch006;
    }

    public static final long getTalneVikTextDark() {
        return ColorKt.Color(4288251968L);
    }

    // The goal landing's CRM counsellor row (app/crm/landing/CRMActivityComposable): the claim button
    // and the "call now" link (swatch152's blue), the expired offer's dashed border (the divider grey),
    // its title band and title, the struck-out price, the "Offer Expired" badge's red gradient and the
    // offer timer (the error red).
    public static final long swatch152(Colors theme) {
        return swatch152;
    }

    public static final long callNowLink() {
        return swatch152;
    }

    public static final long cardBorder(Colors theme) {
        return dividerColor(theme);
    }

    public static final long titleBackground(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4294112245L) : ColorKt.Color(4281019179L);
    }

    public static final long titleText(Colors theme) {
        return ColorValues.onSurface(theme);
    }

    public static final long struckPrice(Colors theme) {
        return secondaryTextColor(theme);
    }

    public static final long expiredGradientStart() {
        return getRedGradientStart();
    }

    public static final long expiredGradientEnd() {
        return getRedGradientEnd();
    }

    public static final long countdownText(Colors theme) {
        return errorColor;
    }

    // goalselection/ExploreSimilarPacksListKt's band in the dark theme, faded out as gradientColor is in the light one:
    // the dark gradient start.
    public static final long alternateGradientColor() {
        return darkGradientStart();
    }

    // The course overview card (obredex/coursepage/CourseOverviewKt): the live row's description
    // background (swatch040's themed pair, getThemedColor040_161), a fact's value (swatch084 in the dark
    // theme, the theme's text colour in the light one), the live row's border (swatch150's themed pair),
    // the faculty name and the "+N" educators chip.
    public static final long swatch040(Colors theme) {
        return getThemedColor040_161(theme);
    }

    public static final long swatch084(Colors theme) {
        return theme.isLight() ? ColorValues.onSurface(theme) : swatch084;
    }

    public static final long liveBadgeBorder(Colors theme) {
        return getThemedColor150_271(theme);
    }

    public static final long facultyNameColor(Colors theme) {
        return ColorValues.onSurface(theme);
    }

    public static final long viewMoreColor(Colors theme) {
        return primaryColor(theme);
    }

    // The assignment screen's colours: its success (green) and warning (amber) banners, the greys of
    // its labels and tags, its accent and disabled button, and its dark-theme backgrounds.
    public static final long successBackground(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4293457385L) : ColorKt.Color(4280368426L);
    }

    public static final long successText(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4279983648L) : ColorKt.Color(4289058471L);
    }

    public static final long successIcon(Colors theme) {
        return theme.isLight() ? ColorKt.Color(4281236786L) : ColorKt.Color(4288336765L);
    }

    public static final long warningBase() {
        return ColorKt.Color(4294278144L);
    }

    public static final long warningLightBackground() {
        return ColorKt.Color(4294964192L);
    }

    public static final long warningText() {
        return ColorKt.Color(4293284096L);
    }

    public static final long warningIcon() {
        return ColorKt.Color(4294278144L);
    }

    public static final long secondaryGrey() {
        return ColorKt.Color(4284442472L);
    }

    public static final long lightGreyBackground() {
        return ColorKt.Color(4294046708L);
    }

    public static final long lightGreyText() {
        return ColorKt.Color(4290625990L);
    }

    public static final long darkModeTitleText() {
        return ColorKt.Color(4293454573L);
    }

    public static final long darkBackground() {
        return ColorKt.Color(4279374354L);
    }

    public static final long darkCardBackground() {
        return ColorKt.Color(4280163870L);
    }

    public static final long accentBlue() {
        return ColorKt.Color(4279923688L);
    }

    public static final long disabledGrey() {
        return ColorKt.Color(4288323750L);
    }

    public static final long primary(Colors theme) {
        return primaryColor(theme);
    }

    public static final long primaryVariant(Colors theme) {
        return TbAppColorKt.getPrimary015();
    }
}
