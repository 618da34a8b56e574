/*
 * Wraps an optional callback: on completion it logs, resets three AppParams settings, then
 * forwards the call to the delegate if present.
 */
package unnamed

internal class DelegatingCallback(@JvmField val delegate: Callback?) : Callback {
    override fun onGetComplete() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") )
        AppParams.setEnabled(false)
        AppParams.setValue("")
        AppParams.setPending(false)
        delegate?.onGetComplete()
    }
}
