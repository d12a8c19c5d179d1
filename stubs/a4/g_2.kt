// Stand-in for the string helper the Facebook SDK calls (shrunk name a4.g_2): joins three strings.
package a4

object g_2 {
    fun e(first: String, second: String, third: String) = first + second + third
}
