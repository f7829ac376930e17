package masterclassitems

/** The loading row at the end of a masterclass series list (MasterclassDiffUtil tells it apart by type). */
class LoadingModel
