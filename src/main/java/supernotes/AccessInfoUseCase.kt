package supernotes

/**
 * An item of the goal landing list that is known by its id: ObreDexLandingAdapterDiffCallBack
 * takes two of them for the same row and redraws one when its id changes.
 */
class AccessInfoUseCase(val id: String?)
