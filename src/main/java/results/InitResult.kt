package results

import ads.AdManager

/** The outcome of a manager's initialisation: error is null on success. */
class InitResult(val error: String?, val manager: AdManager)
