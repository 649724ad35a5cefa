package circlet.platform.workspaces
