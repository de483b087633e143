/*
 * Builds three fixed catalogues of ButtonStyle values from literal integers, flags and hex colour
 * strings, one catalogue per function. Nothing is cached or shared. Every call to any of the three
 * functions re-runs Color.parseColor on each string and allocates fresh ButtonStyle objects and a
 * fresh read-only List. The functions do not depend on each other and need no call order. Every
 * argument is passed by position, so the order of values inside each call and the order of entries
 * in each list are the only link between a literal and the ButtonStyle parameter it fills.
 */
package app.theme

import android.graphics.Color
import ring.RingStyles.ButtonStyle

/**
 * Declared as a Kotlin object, so there is one stateless instance holding the three functions, and
 * it keeps no fields of its own. Color.parseColor turns "#RRGGBB" into an opaque ARGB Int with
 * alpha 0xFF. For example, "#FFFFFF" gives 0xFFFFFFFF, which is -1 as an Int, and "#000000" gives
 * 0xFF000000, or -16777216. A malformed string makes parseColor throw IllegalArgumentException at
 * the moment the list is built, so a typo in any colour surfaces when the function runs, not when
 * it compiles.
 */
object StylePresets {
    /**
     * Returns 25 entries and performs 200 parseColor calls per invocation. The first entry uses a
     * longer argument list than the rest: five Ints, four Booleans, the Float 0.5f, then eleven
     * colour slots. Three of those slots are null, so those ButtonStyle parameters must accept
     * null, and this call resolves to a different overload from the ten-argument form used by the
     * other 24. Each of those 24 passes one Int, false, then eight colours, and in every one the
     * first two colours are equal. Neighbours often repeat colours; 2131230989 and 2131231002
     * differ only in the seventh, #FCD808 versus #D6399B.
     */
    fun getDefaultStyles() = listOf(
        ButtonStyle(
            2131230979,
            2131231209,
            2131231209,
            2131231210,
            2131231162,
            true,
            false,
            false,
            false,
            0.5f,

            null,
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"),
            null,
            Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"),
            null,
            Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230984,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230997,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230985,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#91D5C2"), Color.parseColor("#91D5C2")
        ),
        ButtonStyle(
            2131230998,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#91D5C2"), Color.parseColor("#91D5C2")
        ),
        ButtonStyle(
            2131230986,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#8800FF"), Color.parseColor("#8800FF")
        ),
        ButtonStyle(
            2131230999,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#8800FF"), Color.parseColor("#8800FF")
        ),
        ButtonStyle(
            2131230987,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#8800FF"), Color.parseColor("#8800FF")
        ),
        ButtonStyle(
            2131231000,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#F6D4DB"), Color.parseColor("#F6D4DB"),
            Color.parseColor("#8800FF"), Color.parseColor("#8800FF")
        ),
        ButtonStyle(
            2131230988,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#AC93FA"), Color.parseColor("#AC93FA"),
            Color.parseColor("#AC93FA"), Color.parseColor("#AC93FA"),
            Color.parseColor("#8800FF"), Color.parseColor("#8800FF")
        ),
        ButtonStyle(
            2131231001,
            false,

            Color.parseColor("#FF8AE6"), Color.parseColor("#FF8AE6"),
            Color.parseColor("#AC93FA"), Color.parseColor("#AC93FA"),
            Color.parseColor("#AC93FA"), Color.parseColor("#AC93FA"),
            Color.parseColor("#8800FF"), Color.parseColor("#8800FF")
        ),
        ButtonStyle(
            2131230989,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FCD808"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231002,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#D6399B"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230990,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#F64D82"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#F64D82"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FCD808"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231003,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#10C0B9"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230991,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231004,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230980,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230993,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230981,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230994,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230982,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230995,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230983,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131230996,
            false,

            Color.parseColor("#F33FA6"), Color.parseColor("#F33FA6"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#1DCBC7"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#EA6FD4"), Color.parseColor("#FFFFFF")
        )
    )

    /**
     * Returns 30 entries, all in the ten-argument form, so each call performs 240 parseColor
     * calls. The second argument is false for the first 14 entries and true for the last 16, which
     * splits the list into two contiguous runs. Every false entry ends with #000000 then #FFFFFF,
     * and several pass different first and second colours, such as #FFFFFF then #000000. Every
     * true entry repeats one value in its first six colours, for example #D0A553, parsed to
     * 0xFFD0A553, and ends with #E7C8B9 then #4B4B4B.
     */
    fun getDarkStyles() = listOf(
        ButtonStyle(
            2131231005,
            false,

            Color.parseColor("#D9FF00"), Color.parseColor("#D9FF00"),
            Color.parseColor("#00FFEE"), Color.parseColor("#00FFEE"),
            Color.parseColor("#00FFEE"), Color.parseColor("#00FFEE"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231020,
            false,

            Color.parseColor("#D9FF00"), Color.parseColor("#D9FF00"),
            Color.parseColor("#FFD500"), Color.parseColor("#FFD500"),
            Color.parseColor("#FFD500"), Color.parseColor("#FFD500"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231012,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FF0000"), Color.parseColor("#000000"),
            Color.parseColor("#FF0000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231027,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FF0000"), Color.parseColor("#000000"),
            Color.parseColor("#FF0000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231013,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231028,
            false,

            Color.parseColor("#D9FF00"), Color.parseColor("#000000"),
            Color.parseColor("#FFD500"), Color.parseColor("#000000"),
            Color.parseColor("#FFD500"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231014,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231029,
            false,

            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231015,
            false,

            Color.parseColor("#D9FF00"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231030,
            false,

            Color.parseColor("#00FFFB"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231016,
            false,

            Color.parseColor("#FF00B7"), Color.parseColor("#FF00B7"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231031,
            false,

            Color.parseColor("#FF00B7"), Color.parseColor("#FF00B7"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231017,
            false,

            Color.parseColor("#FF00B7"), Color.parseColor("#FF00B7"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231032,
            false,

            Color.parseColor("#FF00B7"), Color.parseColor("#FF00B7"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#000000"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF")
        ),
        ButtonStyle(
            2131231018,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231033,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231019,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231034,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231006,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231021,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231007,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231022,
            true,

            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#4B4B4B"), Color.parseColor("#4B4B4B"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231008,
            true,

            Color.parseColor("#C8C5BD"), Color.parseColor("#C8C5BD"),
            Color.parseColor("#C8C5BD"), Color.parseColor("#C8C5BD"),
            Color.parseColor("#C8C5BD"), Color.parseColor("#C8C5BD"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231023,
            true,

            Color.parseColor("#C8C5BD"), Color.parseColor("#C8C5BD"),
            Color.parseColor("#C8C5BD"), Color.parseColor("#C8C5BD"),
            Color.parseColor("#C8C5BD"), Color.parseColor("#C8C5BD"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231009,
            true,

            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231024,
            true,

            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231010,
            true,

            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231025,
            true,

            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#D0A553"), Color.parseColor("#D0A553"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231011,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        ),
        ButtonStyle(
            2131231026,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#E7C8B9"), Color.parseColor("#4B4B4B")
        )
    )


    /**
     * Returns 10 entries, so each call performs 80 parseColor calls. Every entry passes true as
     * the second argument and #FFFFFF as both its first and second colour. Within each entry the
     * third to sixth colours share one value and the last two share another. That final value
     * equals the middle one in five entries and differs in the other five; for example, one entry
     * has #FF9D00 in the middle and #00F6FF at the end. #00FF7E appears as the middle value in
     * three separate entries, so colours alone do not identify an entry; only its leading Int and
     * list position do.
     */
    fun getNeonStyles() = listOf(
        ButtonStyle(
            2131231035,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E")
        ),
        ButtonStyle(
            2131231040,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF")
        ),
        ButtonStyle(
            2131231036,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#B9FDFE"), Color.parseColor("#B9FDFE"),
            Color.parseColor("#B9FDFE"), Color.parseColor("#B9FDFE"),
            Color.parseColor("#B9FDFE"), Color.parseColor("#B9FDFE")
        ),
        ButtonStyle(
            2131231041,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E")
        ),
        ButtonStyle(
            2131231037,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#E19DFD"), Color.parseColor("#E19DFD"),
            Color.parseColor("#E19DFD"), Color.parseColor("#E19DFD"),
            Color.parseColor("#000000"), Color.parseColor("#000000")
        ),
        ButtonStyle(
            2131231042,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E"),
            Color.parseColor("#00FF7E"), Color.parseColor("#00FF7E")
        ),
        ButtonStyle(
            2131231038,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#FF9D00"), Color.parseColor("#FF9D00"),
            Color.parseColor("#FF9D00"), Color.parseColor("#FF9D00"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF")
        ),
        ButtonStyle(
            2131231043,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#DB00FF"), Color.parseColor("#DB00FF"),
            Color.parseColor("#DB00FF"), Color.parseColor("#DB00FF"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF")
        ),
        ButtonStyle(
            2131231039,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#DB00FF"), Color.parseColor("#DB00FF"),
            Color.parseColor("#DB00FF"), Color.parseColor("#DB00FF"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF")
        ),
        ButtonStyle(
            2131231044,
            true,

            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#DB00FF"), Color.parseColor("#DB00FF"),
            Color.parseColor("#DB00FF"), Color.parseColor("#DB00FF"),
            Color.parseColor("#00F6FF"), Color.parseColor("#00F6FF")
        )
    )


}
