package logging

import com.google.gson.GsonBuilder

/** Renders objects as indented JSON for reading in logs. */
object PrettyPrinter {
    private val gson = GsonBuilder().setPrettyPrinting().create()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
