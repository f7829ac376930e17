package com.dornerio.tbapp.models.events;

/**
 * Posted when the "explore professional skills" card is tapped.
 */
public class OnExploreProfessionalSkillsClickEvent {
}
