package app.entity

/**
 * The entity a promoted lesson video belongs to, as the video page state keeps it: the entity's
 * name from the video details response (DalteViaVideoUseCase builds it as EntityInfo(entity.name)).
 */
data class EntityInfo(val name: String?)
