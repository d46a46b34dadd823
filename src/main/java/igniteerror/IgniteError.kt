package igniteerror

/** An error report with its code. */
class IgniteError(val code: Int)
