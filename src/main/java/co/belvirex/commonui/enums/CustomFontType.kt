/*
 * Maps font names sent by the backend to local font resources. Each constant pairs a backend
 * string with a style resource and a font file name. The companion indexes the constants by that
 * string once, when it initializes. getFont matches a name exactly against that index and returns
 * DEFAULT for null or unrecognised names, so a caller always receives a non-null constant whose
 * styleRes and fileName can be used directly.
 */
package co.belvirex.commonui.enums

import co.belvirex.commonui.R

/**
 * Only backendValue takes part in lookup; styleRes and fileName are carried along for code that
 * applies the font. Matching is exact and case-sensitive, so a backend name that differs only in
 * case, spacing or punctuation resolves to DEFAULT rather than to the entry it resembles.
 */
enum class CustomFontType(val backendValue: String, val styleRes: Int, val fileName: String) {
    GOTHAM_NARROW_BOLD(
        "GothamNarrow-Bold",
        R.style.ChubbiesFontFamilyTheme,
        "gotham_narrow_bold"
    ),
    MONTSERRAT(
        "Montserrat-Regular",
        R.style.MontSerratFontFamilyTheme,
        "montserrat_regular"
    ),
    MONTSERRAT_MEDIUM(
        "Montserrat-Medium",
        R.style.MontSerratMediumFontFamilyTheme,
        "montserrat_medium"
    ),
    MONTSERRAT_SEMIBOLD(
        "Montserrat-SemiBold",
        R.style.MontSerratSemiBoldFontFamilyTheme,
        "montserrat_semibold"
    ),
    EUCLID_FLEX_REGULAR(
        "EuclidFlex",
        R.style.EuclidFlexRegularFontFamilyTheme,
        "euclid_flex_regular"
    ),
    INCONSOLATA(
        "Inconsolata",
        R.style.InconsolataFontFamilyTheme,
        "inconsolata"
    ),
    HELVETICA_NEUE(
        "HelveticaNeue",
        R.style.HelveticaNeueRegularFontFamilyTheme,
        "helvetica_neue"
    ),
    SOFIA_PRO_REGULAR(
        "SofiaPro-Regular",
        R.style.SofiaProRegularFontFamilyTheme,
        "sofia_pro_regular"
    ),
    PROXIMA_NOVA_SEMIBOLD(
        "ProximaNova-Semibold",
        R.style.ProximaNovaSemiboldFontFamilyTheme,
        "proxima_nova_semibold"
    ),
    /**
     * Some backend values contain spaces or use different wording from the constant name. The
     * lookup key is always the string as written here, never the constant name.
     */
    RECKLESS_NEUE_LIGHT(
        "Reckless Neue",
        R.style.RecklessNeueLightFontFamilyTheme,
        "reckless_neue_light"
    ),
    GEORGIA_PRO_LIGHT(
        "Georgia",
        R.style.GeorgiaProFontFamilyTheme,
        "georgia_pro_light"
    ),
    BRANDON_LIGHT(
        "Brandon Light",
        R.style.BrandonLightFontFamilyTheme,
        "brandon_light"
    ),
    BRANDON_MEDIUM(
        "BrandonMedium",
        R.style.BrandonMediumFontFamilyTheme,
        "brandon_medium"
    ),
    OPEN_SANS_REGULAR(
        "OpenSans-Regular",
        R.style.OpenSansRegularFontFamilyTheme,
        "open_sans_regular"
    ),
    VISBY_MEDIUM(
        "Visby-Medium",
        R.style.VisbyMediumFontFamilyTheme,
        "visby_medium"
    ),
    GOTHAM_MEDIUM(
        "GothamSSm-Medium",
        R.style.GothamMediumFontFamilyTheme,
        "gotham_medium"
    ),
    BROWN_REGULAR(
        "Brown-Regular",
        R.style.BrownRegularFontFamilyTheme,
        "brown_regular"
    ),
    BROWN_LL(
        "Brown LL",
        R.style.BrownLightFontFamilyTheme,
        "brown_light"
    ),
    CAMPTON_MEDIUM(
        "CamptonMedium",
        R.style.CamptonMediumFontFamilyTheme,
        "campton_medium"
    ),
    KARLA_REGULAR(
        "Karla-Regular",
        R.style.KarlaRegularFontFamilyTheme,
        "karla_regular"
    ),
    TIMES_NEW_ROMAN_MT_STD_COND(
        "TimesNewRomanMTStd-Cond",
        R.style.TimesNewRomanMTStdCondFontFamilyTheme,
        "times_new_roman_mt_std_cond"
    ),
    REMINGTON(
        "Remington",
        R.style.RemingtonFontFamilyTheme,
        "remington"
    ),
    /**
     * fileName does not always mirror the constant name or the backend value. Each of the three
     * fields is set independently, and nothing derives one from another.
     */
    LARKEN_MEDIUM(
        "Larken-Medium",
        R.style.LarkinMediumFontFamilyTheme,
        "ellen_luff_larken_medium"
    ),
    NEUZEITS_BOOK(
        "NeuzeitS-Book Heavy",
        R.style.NeuzeitsBookFontFamilyTheme,
        "neuzeits_book"
    ),
    SHARP_GROTESK_BOOK_20(
        "SharpGroteskBook20",
        R.style.SharpGroteskBook20FontFamilyTheme,
        "sharp_grotesk_book_20"
    ),
    FUTURA_MAXI_STD(
        "FuturaMaxiStd",
        R.style.FuturaMaxiStdFontFamilyTheme,
        "futura_maxi_std"
    ),
    CHIVO(
        "Chivo",
        R.style.ChivoFontFamilyTheme,
        "chivo_regular"
    ),
    SURT_REGULAR(
        "Surt-Regular",
        R.style.SurtRegularFontFamilyTheme,
        "surt_regular"
    ),
    AKKURAT_REGULAR(
        "Akkurat-Regular",
        R.style.AkkuratRegularFontFamilyTheme,
        "akkuratllweb_regular"
    ),
    EAVES("Eaves", R.style.EavesFontFamilyTheme, "mr_eaves"),
    SOURCE_CODE_PRO(
        "SourceCodePro",
        R.style.SourceCodeProFontFamilyTheme,
        "source_code_pro_regular"
    ),
    QUICKSAND(
        "Quicksand",
        R.style.QuicksandFontFamilyTheme,
        "quicksand"
    ),
    KARLA_LIGHT(
        "Karla-Light",
        R.style.KarlaLightFontFamilyTheme,
        "karla_light"
    ),
    CITERNE_REGULAR(
        "Citerne-Regular",
        R.style.CiterneRegularFontFamilyTheme,
        "citerne_regular"
    ),
    GT_AMERICA_STANDARD_REGULAR(
        "GT-America-Standard-Regular",
        R.style.GtAmericaRegularFontFamilyTheme,
        "gt_america_standrard_regular"
    ),
    TWCENTURYMT_REGULAR(
        "TWCenturyMT-Regular",
        R.style.TwCenturyMTRegularFontFamilyTheme,
        "twcenturymt_regular"
    ),
    BRANDONGROTESQUE_REGULAR(
        "BrandonGrotesque-Regular",
        R.style.BrandonGrotesqueRegularFontFamilyTheme,
        "brandon_grotesque_regular"
    ),
    ASSISTANT_VARIABLE_FONT_WEIGHT(
        "Assistant",
        R.style.AssistantVariableFontWeightFontFamilyTheme,
        "assistant_variable_font_weight"
    ),
    SAIRA_LIGHT(
        "Saira-Light",
        R.style.SairaLightFontFamilyTheme,
        "saira_light"
    ),
    ABCFAVORITMONO_REGULAR(
        "ABCFavoritMono-Regular",
        R.style.ABCFavoritMonoRegularFontFamilyTheme,
        "abcfavoritmono_regular"
    ),
    VENUS_RISING_REGULAR(
        "Venus Rising- Regular",
        R.style.VenusRisingRegularFontFamilyTheme,
        "venus_rising_regular"
    ),
    BE_VIETNAM_PRO(
        "Be Vietnam Pro",
        R.style.BeVietnamProRegularFontFamilyTheme,
        "be_vietnam_pro_regular"
    ),
    POPPINS(
        "Poppins",
        R.style.PoppinsRegularFontFamilyTheme,
        "poppins_regular"
    ),
    BASIS_GROTESQUE_PRO_REGULAR(
        "Basis-Grotesque-Pro-Regular",
        R.style.BasisGrotesqueProRegularFontFamilyTheme,
        "basis_grotesque_pro_regular"
    ),
    DOMAINE_DISPLAY_REGULAR(
        "Domaine",
        R.style.DomaineDisplayRegularFontFamilyTheme,
        "domaine_display_regular"
    ),
    /**
     * DEFAULT is an ordinary entry, matched by the name "Default". It is also the fallback that
     * getFont returns when no other entry matches.
     */
    DEFAULT(
        "Default",
        R.style.DefaultFontFamilyTheme,
        "roboto_regular"
    );

    /**
     * The map is built from entries once, when the companion initializes, so each lookup is a
     * single hash lookup instead of a scan over every constant. If two constants ever shared a
     * backendValue, associateBy would keep the later one, and the earlier constant could never be
     * returned by getFont.
     */
    companion object {
        // Lookup table from backend font name to font type
        private val fonts = entries.associateBy { it.backendValue }
        /**
         * A null name finds no key, because every key is a non-null backendValue, so the elvis
         * falls through to DEFAULT. For example, getFont("Default") and getFont(null) both give
         * DEFAULT. getFont("default") also gives DEFAULT, but only through the fallback, since the
         * lowercase spelling has no entry.
         */
        fun getFont(name: String?) = fonts[name] ?: DEFAULT
    }
}
