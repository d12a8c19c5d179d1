// Stand-in for the Facebook SDK's login configuration (shrunk name q3.i_2): the permissions a login asks for.
package q3

class i_2(permissions: Iterable<String>) {
    val permissions: Set<String> = permissions.toSet()
}
