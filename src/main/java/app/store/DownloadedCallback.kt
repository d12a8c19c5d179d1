package app.store

/**
 * Shows the restart prompt only for status 11; other statuses are ignored.
 */
class DownloadedCallback(val updater: AppUpdater) : (f6.a_2) -> Unit {
    override fun invoke(o: f6.a_2) {
        // Install status 11: the update has been downloaded
        if (o.c == 11) updater.showRestartSnackbar()
    }
}
