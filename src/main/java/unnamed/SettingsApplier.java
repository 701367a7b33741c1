package unnamed;

/**
 * This class is used to add a {@link SettingsData} to a {@link
 * SettingsBuilder}.
 */
public final class SettingsApplier implements SettingsConsumer {

  public final SettingsData settings;

  public SettingsApplier(SettingsData settings) {
    this.settings = settings;
  }

  /**
   * Puts this instance's settings into the builder's message.
   */
  @Override
  public final void configure(SettingsBuilder builder) {
    SettingsData settings = this.settings;
    // Copy the message before mutating it once the builder has been built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      // Reset so later setters on this builder do not copy again.
      builder.isBuilt = false;
    }
    // Runs only after the copy step, so messages the builder built earlier are left unchanged.
    SettingsMessage.setSettings(builder.instance, settings);
  }
}
