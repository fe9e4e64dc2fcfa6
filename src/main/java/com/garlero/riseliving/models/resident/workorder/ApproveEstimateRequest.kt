package com.garlero.riseliving.models.resident.workorder

/**
 * Body of the estimate approval call; the app sets nothing on it.
 */
class ApproveEstimateRequest
