package com.brilatix.core.ui.components

/**
 * Base of the descriptors partner modules ship; ModuleInfoProvider finds the subclasses in the
 * app's classes and creates each through its public no-argument constructor.
 */
abstract class PartnerModuleInfo
