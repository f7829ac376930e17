package com.dornerio.tbapp.models.valbeMexEMI.getDigioLink

import androidx.annotation.Keep

/**
 * An EMI mandate's details as the information-collection screen keeps them.
 */
@Keep
class ValbeMexDetail
