package com.garlero.riseliving.ui.common.hello

/** The hello screen's progress / launch timer task (see HelloActivityRunAnimationClosure). */
typealias AnimationTask = HelloActivityRunAnimationClosure
