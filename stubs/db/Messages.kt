// Stand-ins for the generated protobuf message types (shrunk names db.*) that ExtensionRegistrar
// extends: each has only its static default instance.
package db

class a_2 {
    class b_2 {
        class c_2 {
            companion object {
                @JvmField val w = c_2()
            }
        }
    }

    companion object {
        @JvmField val n = a_2()
    }
}

class b_2 {
    companion object {
        @JvmField val Q = b_2()
    }
}

class c_2 {
    companion object {
        @JvmField val p = c_2()
    }
}

class f_2 {
    companion object {
        @JvmField val n = f_2()
    }
}

class h_2 {
    companion object {
        @JvmField val B = h_2()
    }
}

class k_2 {
    companion object {
        @JvmField val r = k_2()
    }
}

class m_2 {
    companion object {
        @JvmField val B = m_2()
    }
}

class p_2 {
    companion object {
        @JvmField val A = p_2()
    }
}

class r_2 {
    companion object {
        @JvmField val t = r_2()
    }
}

class t_2 {
    companion object {
        @JvmField val s = t_2()
    }
}
