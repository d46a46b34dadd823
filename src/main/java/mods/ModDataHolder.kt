package mods

/** The test-mode data a manager keeps once its test settings are applied. */
class ModDataHolder
