// Stand-in for Forge 1.12.2 net.minecraftforge.fml.common.eventhandler.Event: the base of what the EventBus posts.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
